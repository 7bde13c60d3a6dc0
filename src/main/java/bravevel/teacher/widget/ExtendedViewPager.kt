/*
 * A ViewPager that adds no behaviour; its two constructors serve creation from code and inflation
 * from XML.
 */
package bravevel.teacher.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ExtendedViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
