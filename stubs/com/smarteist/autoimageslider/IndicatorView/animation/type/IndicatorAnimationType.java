/*
 * Stand-in for AutoImageSlider by smarteist (com.github.smarteist:autoimageslider), which no
 * registry here serves: the style of the page indicator's animation. The stand-in SliderView
 * draws plain dots and keeps the chosen style only.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
