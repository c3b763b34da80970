/*
 * Lays out a form screen after scaling every view at rate 0.3: a top bar over the first 12% of
 * height with a back button and a title, then caption and input pairs stacked down the page, then
 * a bottom button. Each caption sits directly above its input, with the caption's bottom fraction
 * equal to the input's top fraction, and every form view spans 5% to 95% of the width. Every named
 * view must be a key in the map, or the chained vw access throws NullPointerException.
 */
package com.torroto.whatsappgroups.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tela_novo_grupo{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

//pnltopo
views.get("pnltopo").vw.setLeft((int)(0d*width));
views.get("pnltopo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnltopo").vw.setTop((int)(0d*height));
views.get("pnltopo").vw.setHeight((int)((0.12d*height)-(0d*height)));

//label1
views.get("label1").vw.setLeft((int)(0.15d*width));
// With width 1000 the title covers 150..900 and the back button set next covers 20..150, both
// inside the bar's 2% to 10% band.
views.get("label1").vw.setWidth((int)((0.9d*width)-(0.15d*width)));
views.get("label1").vw.setTop((int)(0.02d*height));
views.get("label1").vw.setHeight((int)((0.1d*height)-(0.02d*height)));

//btnvoltar
views.get("btnvoltar").vw.setLeft((int)(0.02d*width));
views.get("btnvoltar").vw.setWidth((int)((0.15d*width)-(0.02d*width)));
views.get("btnvoltar").vw.setTop((int)(0.02d*height));
views.get("btnvoltar").vw.setHeight((int)((0.1d*height)-(0.02d*height)));

//label2
views.get("label2").vw.setLeft((int)(0.05d*width));
views.get("label2").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("label2").vw.setTop((int)(0.15d*height));
views.get("label2").vw.setHeight((int)((0.2d*height)-(0.15d*height)));

//spncategoria
views.get("spncategoria").vw.setLeft((int)(0.05d*width));
// With height 1000 the spinner starts at 200, exactly where label2 ends, and is 60 tall.
views.get("spncategoria").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("spncategoria").vw.setTop((int)(0.2d*height));
views.get("spncategoria").vw.setHeight((int)((0.26d*height)-(0.2d*height)));

//label3
views.get("label3").vw.setLeft((int)(0.05d*width));
views.get("label3").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("label3").vw.setTop((int)(0.28d*height));
views.get("label3").vw.setHeight((int)((0.32d*height)-(0.28d*height)));

//txtnome
views.get("txtnome").vw.setLeft((int)(0.05d*width));
views.get("txtnome").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("txtnome").vw.setTop((int)(0.32d*height));
views.get("txtnome").vw.setHeight((int)((0.38d*height)-(0.32d*height)));

//label4
views.get("label4").vw.setLeft((int)(0.05d*width));
views.get("label4").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("label4").vw.setTop((int)(0.4d*height));
views.get("label4").vw.setHeight((int)((0.44d*height)-(0.4d*height)));

//txtlink
views.get("txtlink").vw.setLeft((int)(0.05d*width));
views.get("txtlink").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("txtlink").vw.setTop((int)(0.44d*height));
views.get("txtlink").vw.setHeight((int)((0.5d*height)-(0.44d*height)));

//label6
views.get("label6").vw.setLeft((int)(0.05d*width));
views.get("label6").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("label6").vw.setTop((int)(0.5d*height));
views.get("label6").vw.setHeight((int)((0.54d*height)-(0.5d*height)));

//spnpais
views.get("spnpais").vw.setLeft((int)(0.05d*width));
views.get("spnpais").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("spnpais").vw.setTop((int)(0.54d*height));
views.get("spnpais").vw.setHeight((int)((0.59d*height)-(0.54d*height)));

//label5
views.get("label5").vw.setLeft((int)(0.05d*width));
views.get("label5").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("label5").vw.setTop((int)(0.6d*height));
views.get("label5").vw.setHeight((int)((0.65d*height)-(0.6d*height)));

//txtdescricao
views.get("txtdescricao").vw.setLeft((int)(0.05d*width));
// The description is the tallest input at 20% of height, 200 px when height is 1000, and it ends
// at 85%, leaving a gap before the button that starts at 87%.
views.get("txtdescricao").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("txtdescricao").vw.setTop((int)(0.65d*height));
views.get("txtdescricao").vw.setHeight((int)((0.85d*height)-(0.65d*height)));

//btngravar
views.get("btngravar").vw.setTop((int)(0.87d*height));
views.get("btngravar").vw.setHeight((int)((0.97d*height)-(0.87d*height)));
// Unlike the settings screen, btngravar also gets horizontal bounds here, 10% to 90% of width, so
// with width 1000 it starts at 100 and is 800 wide.
views.get("btngravar").vw.setLeft((int)(0.1d*width));
views.get("btngravar").vw.setWidth((int)((0.9d*width)-(0.1d*width)));


}
}
