/*
 * Hosts a single fragment, named by class in the launching intent's extras, inside the
 * activity_framelayout container. onCreate sets the layout. initWindow then binds errorLayout and
 * applies the hideTitle, title and immersiveMode extras. initWidget then instantiates the fragment
 * by reflection, gives it the same extras as arguments, and shows it through addFragment.
 * mFragment remembers the fragment last shown so the next addition hides it first. onNewIntent
 * repeats both steps only when the new intent names a fragment class.
 */
package com.evroren.framework.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.evroren.framework.EmptyLayout
import com.evroren.framework.R
import com.evroren.framework.l.LogUtil

/**
 *
 * 作用：
 * 它只包含Activity一个公共容器。
 * 容器ID：activity_framelayout
 */
open class BackFragmentActivity : BaseBackAppCompatActivity() {
    /**
     * The fragment currently shown in the container; addFragment hides it before showing or adding
     * the next one, then points it at the new fragment.
     */
    private var mFragment: Fragment? = null

    private var fragment: Fragment? = null
    private lateinit var errorLayout: EmptyLayout

    private var hideTitle: Boolean = false

    private val TAG = BackFragmentActivity::class.java.simpleName

    protected fun addFragment(frameLayoutId: Int, fragment: Fragment?) {
        if (null == fragment) {
            return
        }
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // A fragment that is already added is only shown again, not added a second time; passing
        // the current fragment again hides it and then shows it.
        if (fragment.isAdded) {
            if (mFragment != null) {
                fragmentTransaction.hide(mFragment!!).show(fragment)
            } else {
                fragmentTransaction.show(fragment)
            }
        } else {
            if (mFragment != null) {
                fragmentTransaction.hide(mFragment!!).add(frameLayoutId, fragment)
            } else {
                fragmentTransaction.add(frameLayoutId, fragment)
            }
        }
        mFragment = fragment
        fragmentTransaction.commit()
    }

    /**
     * 初始化控件，调用addFragment添加要执行的fragment。
     */
    protected fun initWidget() {
        val data: Bundle? = intent.extras
        // A missing class name and a failed instantiation both lead to a log entry and finish().
        var clsName = data?.getString("fragmentClassName")
        if (clsName == null) {
            LogUtil.i(TAG, "createInstance fail")
            finish()
            return
        } else {
            fragment = null
            try {
                // The named class must have a public no-argument constructor and must be a
                // Fragment subclass.
                fragment = Class.forName(clsName).newInstance() as Fragment
            } catch (e :ClassNotFoundException) {
                e.printStackTrace()
            } catch (e :InstantiationException) {
                e.printStackTrace()
            } catch (e :IllegalAccessException) {
                e.printStackTrace()
            }
        }
        if (fragment == null) {
            LogUtil.i(TAG, "createInstance fail")
            finish()
            return
        }
        // The fragment receives every launching extra as its arguments, including
        // fragmentClassName and title.
        fragment?.arguments = intent.extras
        addFragment(R.id.activity_framelayout, fragment)
        errorLayout.visibility = View.INVISIBLE
    }


    /**
     * 初始化窗口配置，隐藏标题等。
     */
    protected fun initWindow() {
        // This must run before initWidget, which writes to the lateinit errorLayout; onCreate
        // keeps that order.
        errorLayout = findViewById(R.id.error_layout)
        var bundle = intent.extras
        if (bundle != null) {
            hideTitle = bundle.getBoolean("hideTitle")
            if (hideTitle) {
                supportActionBar?.hide()
            } else {
                supportActionBar?.title = bundle.getString("title")
            }
            if (bundle.getBoolean("immersiveMode")) {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initWindow()
        initWidget()
    }

    /**
     * 新Intent带有fragmentClassName时，重新初始化窗口和控件。
     */
    override fun onNewIntent(intent: Intent?) {
        LogUtil.d(TAG, "onNewIntent")
        super.onNewIntent(intent)
        if (intent != null) {
            val data: Bundle? = intent.extras
            if (data != null) {
                var clsName = data.getString("fragmentClassName")
                if (clsName != null) {
                    // Replacing the stored intent makes initWindow and initWidget read the new
                    // extras rather than the original ones.
                    setIntent(intent)
                    initWindow()
                    initWidget()
                }
            }
        }
    }

    companion object {
        /**
         * Returns null instead of throwing when the class cannot be instantiated for any reason.
         */
        protected fun <T> createInstance(cls: Class<T>): T? {
            var t: T? = null
            try {
                t = cls.newInstance()
            } catch (e: Exception) {
            }

            return t
        }
    }

    protected fun replaceFragment(frameLayoutId: Int, fragment: Fragment?) {
        if (null == fragment) {
            return
        }

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Unlike addFragment, this removes whatever the container holds and leaves mFragment
        // unchanged.
        fragmentTransaction.replace(frameLayoutId, fragment)
        fragmentTransaction.commit()
    }

}
