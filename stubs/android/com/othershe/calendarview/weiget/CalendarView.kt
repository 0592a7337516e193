// Stand-in for the outside calendar library com.othershe.calendarview: a plain view where the
// month grid would be; the app only places it.
package com.othershe.calendarview.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
