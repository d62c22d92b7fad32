package com.evroren.framework

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The state view behind error_layout; callers only change its visibility.
 */
class EmptyLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
