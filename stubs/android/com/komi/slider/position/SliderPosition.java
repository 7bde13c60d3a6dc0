// Stand-in for SliderPosition of com.komi.slider (not served): the direction a slide closes in.
package com.komi.slider.position;

public enum SliderPosition {
    VERTICAL
}
