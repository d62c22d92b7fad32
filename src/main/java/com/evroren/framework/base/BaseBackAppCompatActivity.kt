package com.evroren.framework.base

import androidx.appcompat.app.AppCompatActivity

/**
 * An AppCompatActivity whose action-bar up (home) arrow closes the screen.
 */
open class BaseBackAppCompatActivity : AppCompatActivity() {

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
