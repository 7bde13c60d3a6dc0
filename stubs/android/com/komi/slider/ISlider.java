// Stand-in for ISlider of com.komi.slider (not served): the handle to an attached slider; the app
// calls none of its members.
package com.komi.slider;

public interface ISlider {
}
