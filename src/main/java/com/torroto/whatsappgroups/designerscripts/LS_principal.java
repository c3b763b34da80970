/*
 * Scales all views at rate 0.3, then places a full-width top bar over the first 12% of height and
 * a list with 1% side margins from there to the bottom.
 */
package com.torroto.whatsappgroups.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_principal{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

//pnltopo
views.get("pnltopo").vw.setLeft((int)(0d*width));
views.get("pnltopo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnltopo").vw.setTop((int)(0d*height));
views.get("pnltopo").vw.setHeight((int)((0.12d*height)-(0d*height)));

//clv
views.get("clv").vw.setLeft((int)(0.01d*width));
views.get("clv").vw.setWidth((int)((0.99d*width)-(0.01d*width)));
views.get("clv").vw.setTop((int)(0.12d*height));
// With height 1000 the list gets top 120 and height 880, starting exactly where the bar ends.
views.get("clv").vw.setHeight((int)((1d*height)-(0.12d*height)));


}
}
