/*
 * Sets up a base for data-binding activities. Before the activity is created, it swaps in a
 * context whose locale comes from the app's stored language code. onCreate then hides the
 * navigation bar, inflates the layout from getLayout, binds it into dataBinding and calls
 * initToolbar. Subclasses supply getLayout and may override hooks such as initToolbar and onBack.
 * The remaining methods are shared helpers for starting activities, fragments, the keyboard,
 * toasts, photo picking and the notification permission.
 */
package com.video.reface.faceswap.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.safedk.android.utils.Logger
import com.video.reface.faceswap.MyApplication

import java.util.Locale

import app.callbacks.PermissionCallback
import app.dialogs.MessageDialog

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    @JvmField
    protected var isPause = false

    @JvmField
    protected var dataBinding: B? = null

    /**
     * Runs before onCreate. The language code becomes the JVM default locale and is set on a
     * copied configuration, and super receives the new context, so resource lookups in this
     * activity resolve in that language.
     */
    public override fun attachBaseContext(newBase: Context) {
        val lang: String = MyApplication.instance.languageCode
        val config = Configuration(newBase.getResources().getConfiguration())
        val locale = Locale(lang)
        Locale.setDefault(locale)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics())
        super.attachBaseContext(context)
    }

    open fun showDialogNoInternet(listener: ItemNoInternetListener?) {
        val dialog = MessageDialog(this, 1)
        dialog.message = listener
        dialog.show()
    }

    open fun choosePhoto(launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
        // Only images may be picked
        val builder = PickVisualMediaRequest.Builder()
        val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        builder.setMediaType(mediaType)
        val request = builder.build()
        // The picked image is delivered to the callback the caller registered with this launcher,
        // not to this method.
        launcher.launch(request)
    }

    abstract fun getLayout(): Int


    open fun initToolbar() {
    }

    open fun onBack() {
        finish()
    }


    open fun startActivity(cls: Class<*>?) {
        // Both overloads go through startContextActivity, so every launch is logged the same way.
        startContextActivity(this, Intent(this, cls))
    }

    open fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        val toStart = Intent(this, cls)
        // A null bundle throws NullPointerException here, before anything starts.
        toStart.putExtras(bundle!!)
        startContextActivity(this, toStart)
    }


    open fun addFragment(fragment: Fragment, layId: Int, tag: String?) {
        val ft = supportFragmentManager.beginTransaction()
        // Putting the transaction on the back stack lets a back press pop this fragment instead of
        // leaving the screen.
        ft.addToBackStack(null)
        ft.add(layId, fragment, tag)
        ft.commit()
    }

    open fun replaceFragment(fragment: Fragment?, layId: Int, tag: String?) {
        val ft = supportFragmentManager.beginTransaction()
        ft.addToBackStack(null)
        // A null fragment throws here. commit is asynchronous, so the fragment is attached only
        // when the manager runs the transaction.
        ft.replace(layId, fragment!!, tag)
        ft.commit()
    }

    open fun getFragmentFromTag(tag: String?): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    open fun showKeybroad(edt: EditText) {
        val context = edt.getContext()
        edt.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edt, 1)
    }


    open fun hideKeyboard(context: Activity) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = context.getCurrentFocus()
        imm.hideSoftInputFromWindow((view ?: View(context)).getWindowToken(), 0)
    }

    open fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning the flag replaces any other system UI visibility flags set on the decor view.
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val layout = getLayout()
        setContentView(layout)

        // The first child of the content frame is the root that setContentView just inflated, so
        // binding it yields the subclass's binding of type B.
        dataBinding = DataBindingUtil
            .bind((window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))

        // Called after binding, so overrides can already use dataBinding.
        initToolbar()

        // Registered with this activity as lifecycle owner, so BackPressedCallback handles back
        // presses while it is enabled and is dropped when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        // SafeDK-instrumented wrapper around Context.startActivity
        @JvmStatic
        fun startContextActivity(context: Context?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored. A null context with a non-null intent throws
            // NullPointerException.
            if (intent == null) return
            context!!.startActivity(intent)
        }
    }

    /**
     * Initialized during construction because registerForActivityResult must run before the
     * activity reaches STARTED. The grant result is passed to PermissionCallback.
     */
    private val requestPermissionNotification: ActivityResultLauncher<String> =
        registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission(),
            PermissionCallback(this, 8))

    open fun isPermissionNotification(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        return notificationManager.areNotificationsEnabled()
    }

    @RequiresApi
    open fun permissionNotification() {
        requestPermissionNotification.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    public override fun onPause() {
        super.onPause()
        // isPause stays true from here until the next onResume.
        isPause = true
    }

    public override fun onResume() {
        super.onResume()
        isPause = false
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
}
