/*
 * Lays out a settings screen: after scaling at rate 0.3, a top bar over the first 12% of height
 * holds a back button and a title, two checkboxes are stacked beneath it, and a button sits near
 * the bottom. Every named view must be a key in the map, or the chained vw access throws
 * NullPointerException.
 */
package com.torroto.whatsappgroups.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tela_config{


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
// The title and the back button share the 2% to 10% band inside the bar; with width 1000 the
// button covers 20..150 and the title 150..900, so they meet edge to edge.
views.get("label1").vw.setWidth((int)((0.9d*width)-(0.15d*width)));
views.get("label1").vw.setTop((int)(0.02d*height));
views.get("label1").vw.setHeight((int)((0.1d*height)-(0.02d*height)));

//btnvoltar
views.get("btnvoltar").vw.setLeft((int)(0.02d*width));
views.get("btnvoltar").vw.setWidth((int)((0.15d*width)-(0.02d*width)));
views.get("btnvoltar").vw.setTop((int)(0.02d*height));
views.get("btnvoltar").vw.setHeight((int)((0.1d*height)-(0.02d*height)));

//chkadultos
views.get("chkadultos").vw.setLeft((int)(0.05d*width));
views.get("chkadultos").vw.setWidth((int)((0.8d*width)-(0.05d*width)));
views.get("chkadultos").vw.setTop((int)(0.17d*height));
views.get("chkadultos").vw.setHeight((int)((0.23d*height)-(0.17d*height)));

//chkprivado
views.get("chkprivado").vw.setLeft((int)(0.05d*width));
views.get("chkprivado").vw.setWidth((int)((0.8d*width)-(0.05d*width)));
views.get("chkprivado").vw.setTop((int)(0.24d*height));
views.get("chkprivado").vw.setHeight((int)((0.3d*height)-(0.24d*height)));

//btngravar
views.get("btngravar").vw.setTop((int)(0.87d*height));
// Only the vertical bounds are set here, so btngravar keeps the left and width that scaleAll gave
// it.
views.get("btngravar").vw.setHeight((int)((0.97d*height)-(0.87d*height)));


}
}
