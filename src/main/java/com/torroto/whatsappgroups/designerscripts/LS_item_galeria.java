/*
 * Lays out one gallery item: every view is first scaled by the library at rate 0.3, then each
 * named view is pinned to fractions of the given width and height. A view's left or top is a
 * fraction times that dimension, and its width or height is the difference of two such products,
 * so the view spans the band between two fractions. The setters run after scaleAll, so these
 * fractions decide the final bounds of the views they set. Every name must be a key in the map,
 * because get returns null for a missing key and the chained vw access then throws
 * NullPointerException.
 */
package com.torroto.whatsappgroups.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_item_galeria{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll runs; the scale parameter is never read in this method.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

//pnlitem
views.get("pnlitem").vw.setLeft((int)(0d*width));
views.get("pnlitem").vw.setWidth((int)((1d*width)-(0d*width)));
// Starting at 2% of height leaves a gap above the panel; with height 1000 the top is 20 and the
// height 980, so the panel still ends at the bottom edge.
views.get("pnlitem").vw.setTop((int)(0.02d*height));
views.get("pnlitem").vw.setHeight((int)((1d*height)-(0.02d*height)));

//lbltitulo
views.get("lbltitulo").vw.setLeft((int)(0.05d*width));
// With width 1000 this gives left 50 and width 900, the 5% margin on each side that most views
// here share.
views.get("lbltitulo").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("lbltitulo").vw.setTop((int)(0.01d*height));
views.get("lbltitulo").vw.setHeight((int)((0.11d*height)-(0.01d*height)));

//imggrupo
views.get("imggrupo").vw.setLeft((int)(0.05d*width));
views.get("imggrupo").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("imggrupo").vw.setTop((int)(0.13d*height));
views.get("imggrupo").vw.setHeight((int)((0.55d*height)-(0.13d*height)));

//label4
views.get("label4").vw.setLeft((int)(0.05d*width));
// Four views share the band from 56% to 62% of height, split at 5%, 21%, 41%, 70% and 71% to 95%
// of width; with width 1000, label4 covers 50..210 and lbldata1 covers 210..410.
views.get("label4").vw.setWidth((int)((0.21d*width)-(0.05d*width)));
views.get("label4").vw.setTop((int)(0.56d*height));
views.get("label4").vw.setHeight((int)((0.62d*height)-(0.56d*height)));

//lbldata1
views.get("lbldata1").vw.setLeft((int)(0.21d*width));
views.get("lbldata1").vw.setWidth((int)((0.41d*width)-(0.21d*width)));
views.get("lbldata1").vw.setTop((int)(0.56d*height));
views.get("lbldata1").vw.setHeight((int)((0.62d*height)-(0.56d*height)));

//label6
views.get("label6").vw.setLeft((int)(0.41d*width));
views.get("label6").vw.setWidth((int)((0.7d*width)-(0.41d*width)));
views.get("label6").vw.setTop((int)(0.56d*height));
views.get("label6").vw.setHeight((int)((0.62d*height)-(0.56d*height)));

//lbldata2
views.get("lbldata2").vw.setLeft((int)(0.71d*width));
views.get("lbldata2").vw.setWidth((int)((0.95d*width)-(0.71d*width)));
views.get("lbldata2").vw.setTop((int)(0.56d*height));
views.get("lbldata2").vw.setHeight((int)((0.62d*height)-(0.56d*height)));

//label1
views.get("label1").vw.setTop((int)(0.62d*height));
views.get("label1").vw.setHeight((int)((0.67d*height)-(0.62d*height)));
views.get("label1").vw.setLeft((int)(0.05d*width));
views.get("label1").vw.setWidth((int)((0.25d*width)-(0.05d*width)));

//lblpais
views.get("lblpais").vw.setTop((int)(0.62d*height));
views.get("lblpais").vw.setHeight((int)((0.67d*height)-(0.62d*height)));
views.get("lblpais").vw.setLeft((int)(0.25d*width));
views.get("lblpais").vw.setWidth((int)((0.95d*width)-(0.25d*width)));

//lbldesc
views.get("lbldesc").vw.setLeft((int)(0.05d*width));
views.get("lbldesc").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("lbldesc").vw.setTop((int)(0.67d*height));
views.get("lbldesc").vw.setHeight((int)((0.84d*height)-(0.67d*height)));

//pnlbtnpart
views.get("pnlbtnpart").vw.setLeft((int)(0.05d*width));
views.get("pnlbtnpart").vw.setWidth((int)((0.4d*width)-(0.05d*width)));
views.get("pnlbtnpart").vw.setTop((int)(0.87d*height));
views.get("pnlbtnpart").vw.setHeight((int)((0.95d*height)-(0.87d*height)));

//imgseparador
views.get("imgseparador").vw.setLeft((int)(0.05d*width));
views.get("imgseparador").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
// The separator is 0.3% of height thick: with height 1000 it is about 3 px, and below roughly 334
// px of height the difference truncates to 0.
views.get("imgseparador").vw.setTop((int)(0.11d*height));
views.get("imgseparador").vw.setHeight((int)((0.113d*height)-(0.11d*height)));

//imgseparador2
views.get("imgseparador2").vw.setLeft((int)(0.05d*width));
views.get("imgseparador2").vw.setWidth((int)((0.95d*width)-(0.05d*width)));
views.get("imgseparador2").vw.setTop((int)(0.85d*height));
views.get("imgseparador2").vw.setHeight((int)((0.853d*height)-(0.85d*height)));

//label3
views.get("label3").vw.setTop((int)(0.87d*height));
views.get("label3").vw.setHeight((int)((0.95d*height)-(0.87d*height)));
views.get("label3").vw.setLeft((int)(0.6d*width));
views.get("label3").vw.setWidth((int)((0.74d*width)-(0.6d*width)));

//lblnumclick
views.get("lblnumclick").vw.setTop((int)(0.87d*height));
views.get("lblnumclick").vw.setHeight((int)((0.95d*height)-(0.87d*height)));
views.get("lblnumclick").vw.setLeft((int)(0.74d*width));
views.get("lblnumclick").vw.setWidth((int)((0.95d*width)-(0.74d*width)));

//lblcategoria
views.get("lblcategoria").vw.setLeft((int)(0.25d*width));
views.get("lblcategoria").vw.setWidth((int)((0.75d*width)-(0.25d*width)));
// This band, 40% to 47% of height, lies inside the 13% to 55% band given to imggrupo, and
// horizontally inside its 5% to 95% span.
views.get("lblcategoria").vw.setTop((int)(0.4d*height));
views.get("lblcategoria").vw.setHeight((int)((0.47d*height)-(0.4d*height)));


}
}
