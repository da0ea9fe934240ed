/*
 * Builds a two-button confirmation dialog that can show a text field in place of its message and
 * an optional check box, with theme colours taken from stored preferences. The setters only record
 * values in fields. onCreate binds the layout's views, refreshView copies the recorded values into
 * them, and initEvent routes button and check box events to the listeners. The framework runs
 * onCreate inside the first show(), and show() then calls refreshView again. So values set before
 * showing, and the theme loaded at the end of onCreate, reach the views; values set while the
 * dialog is open wait for the next show().
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.StyleIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import rj.StringRes

/**
 * Neither button closes the dialog on its own; the installed listener decides whether to call
 * dismiss().
 */
class CommonDialog : Dialog {
    private var title: String? = null
    private var message: String? = null
    private var editText: EditText? = null
    private var isInput = false
    private var isShowCB = false
    private lateinit var positive: String
    private lateinit var negtive: String
    /**
     * -1 means no image: refreshView hides the ImageView for it, and any other value is loaded as
     * a drawable resource.
     */
    private var imageResId: Int = -1
    /**
     * Readable from outside but assigned only through the setter methods below. It is looked up at
     * click time, so it can be replaced while the dialog is open.
     */
    var onClickBottomListener: OnClickBottomListener? = null
        private set
    var onCheckBoxListener: OnCheckBoxListener? = null
    private var isSingle = false
    private var negtiveBn: ThemeTextView? = null
    private var positiveBn: ThemeTextView? = null
    private var titleTv: ThemeTextView? = null
    private var messageTv: ThemeTextView? = null
    private var imageIv: ImageView? = null
    private var columnLineView: View? = null
    private var showCB: CheckBox? = null
    /**
     * When its nav image colour is non-null, refreshView recolours every text from its global text
     * colour. ColorData() in onCreate overwrites any value set before showing.
     */
    var themeColor: DataColorBean? = null

    /**
     * Prefills the EditText in input mode. It is copied only in refreshView, so what the user
     * types is read through getEditText(), not from this field.
     */
    private var editStr: String = ""
    private var checkBoxStr: String = ""

    /**
     * The context must be non-null, or the !! throws. Button labels default to the app's OK and
     * cancel strings, and no image is set.
     */
    constructor(context: Context?, isInput: Boolean, isShowCB: Boolean) : super(context!!, StyleIds.CustomDialog) {
        positive = com.dradanor.orunningplus.OSportApplication.getContext().resources
            .getString(StringRes.ok)
        negtive = com.dradanor.orunningplus.OSportApplication.getContext().resources
            .getString(StringRes.button_cancel)
        imageResId = -1
        this.isInput = isInput
        this.isShowCB = isShowCB
    }
    /**
     * Plain message dialog: isInput and isShowCB keep their false defaults, so neither the
     * EditText nor the check box is shown.
     */
    constructor(context: Context?) : super(context!!, StyleIds.CustomDialog) {
        positive =
            com.dradanor.orunningplus.OSportApplication.getContext().resources.getString(StringRes.ok)
        negtive = com.dradanor.orunningplus.OSportApplication.getContext().resources
            .getString(StringRes.button_cancel)
        imageResId = -1
    }
    fun getTitle(): String? {
        return title
    }
    fun getMessage(): String? {
        return message
    }
    fun getNegtive(): String? {
        return negtive
    }
    fun getPositive(): String? {
        return positive
    }
    fun getImageResId(): Int {
        return imageResId
    }
    fun isSingle(): Boolean {
        return isSingle
    }
    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        return this
    }
    fun setTitle(title: String?): CommonDialog {
        this.title = title
        return this
    }
    /**
     * Not chainable, unlike most setters here; the text reaches the EditText only at the next
     * refreshView, that is on show().
     */
    fun setText(string: String){
        editStr = string
    }
    fun setCheckBoxText(string: String){
        checkBoxStr = string
    }
    /**
     * Null until onCreate has bound the views.
     */
    fun getEditText(): EditText? {
        return editText
    }
    fun setMessage(message: String?): CommonDialog {
        this.message = message
        return this
    }
    fun setPositive(positive: String): CommonDialog {
        this.positive = positive
        return this
    }
    fun setNegtive(negtive: String): CommonDialog {
        this.negtive = negtive
        return this
    }
    fun setPositiveText(message: String): CommonDialog{
        this.positive = message
        return this
    }
    fun setNegtiveText(message: String): CommonDialog{
        this.negtive = message
        return this
    }

    /**
     * Acts on the bound view, so before the first show() it does nothing. refreshView may later
     * overwrite it when the theme's nav image colour is set; the other colour setters below behave
     * the same way.
     */
    fun setTitleColor(color: Int) {
        titleTv?.setTextColor(color)
    }
    fun setNegtiveTextColor(color: Int) {
        negtiveBn?.setTextColor(color)
    }
    fun setPositiveTextColor(color: Int) {
        positiveBn?.setTextColor(color)
    }
    fun setCheckBoxTextColor(color: Int) {
        showCB?.setTextColor(color)
    }
    fun setImageResId(imageResId: Int): CommonDialog {
        this.imageResId = imageResId
        return this
    }
    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }
    fun setOnClickBottomListener_2(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)
    // Other names under which callers set the buttons' listener.
    fun setOnBottomClickListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)
    fun setBottomClickListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)
    fun withOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)
    /**
     * Adapts the positive/negtive interface to the ok/cancel one: a positive click calls
     * onPositiveClick, and a negative click calls onNegtiveClick.
     */
    fun setOnClickBottomListener_2(listener: OnClickBottomListener_2): CommonDialog =
        setOnClickBottomListener(object : OnClickBottomListener {
            override fun onOkClick() = listener.onPositiveClick()
            override fun onCancelClick() = listener.onNegtiveClick()
        })
    /** Only the positive button gets an action; the negative one closes the dialog. */
    fun setOnClickBottomListener_2(onPositive: () -> Unit): CommonDialog =
        setOnClickBottomListener(object : OnClickBottomListener {
            // The positive action does not dismiss; onPositive must do that itself if the dialog
            // should close.
            override fun onOkClick() = onPositive()
            override fun onCancelClick() = dismiss()
        })
    /**
     * The user can toggle the box only when the dialog was constructed with isShowCB = true, since
     * otherwise refreshView hides it.
     */
    fun setOnonCheckBoxListener(onCheckBoxListener: OnCheckBoxListener?): CommonDialog {
        this.onCheckBoxListener = onCheckBoxListener
        return this
    }
    /**
     * Listeners are read at click time, so a null listener makes the click do nothing, and a
     * listener set after show() still takes effect.
     */
    private fun initEvent() {
        positiveBn!!.setOnClickListener {
            if (onClickBottomListener != null) {
                onClickBottomListener!!.onOkClick()
            }
        }
        negtiveBn!!.setOnClickListener {
            if (onClickBottomListener != null) {
                onClickBottomListener!!.onCancelClick()
            }
        }
        if (showCB != null) {
            showCB!!.setOnCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                    if (onCheckBoxListener != null) {
                        onCheckBoxListener!!.onCheckBoxEnable(isChecked)
                    }
                })
        }
    }
    /**
     * The hard casts throw if the layout lacks one of these ids or holds another view type.
     * column_line is the divider that single-button mode hides.
     */
    private fun initView() {
        negtiveBn = findViewById<View>(ViewIds.negtive) as ThemeTextView
        positiveBn = findViewById<View>(ViewIds.positive) as ThemeTextView
        titleTv = findViewById<View>(ViewIds.title) as ThemeTextView
        messageTv = findViewById<View>(ViewIds.message) as ThemeTextView
        editText = findViewById<View>(ViewIds.et_text) as EditText
        imageIv = findViewById<View>(ViewIds.image) as ImageView
        showCB = findViewById<View>(ViewIds.cb_show) as CheckBox
        columnLineView = findViewById(ViewIds.column_line)
    }
    /**
     * Runs twice on the first show: once from onCreate and once from show(). Each block decides
     * only from the current field values, so a second run gives the same result for unchanged
     * fields.
     */
    private fun refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv!!.text = title
            titleTv!!.visibility = View.VISIBLE
        } else {
            titleTv!!.visibility = View.GONE
        }
        // An empty message leaves the layout's own text in place; visibility is decided below by
        // isInput.
        if (!TextUtils.isEmpty(message)) {
            messageTv!!.text = message
        }
        // Input mode puts the EditText, prefilled from editStr, in place of the message, so with
        // isInput = true any message set stays hidden.
        if (isInput) {
            editText!!.visibility = View.VISIBLE
            editText!!.setText(editStr)
            messageTv!!.visibility = View.GONE
        } else {
            editText!!.visibility = View.GONE
            messageTv!!.visibility = View.VISIBLE
        }
        // Recolouring depends on the nav image colour but applies the global text colour. The
        // white branch is taken only when that string is empty; otherwise it goes through
        // Color.parseColor, so for example "#333333" gives opaque dark grey.
        if (themeColor?.getNavImageColor()!=null) {
            if (messageTv != null) {
                messageTv?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
            if (editText != null) {
                editText?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
            if (titleTv != null) {
                titleTv?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
            if (negtiveBn!= null) {
                negtiveBn?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
            if (positiveBn!= null) {
                positiveBn?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
            if (showCB != null) {
                showCB?.setTextColor(if ("" == themeColor?.getGlobalTextColor() && TextUtils.isEmpty(themeColor?.getGlobalTextColor())) R.color.white else Color.parseColor(themeColor?.getGlobalTextColor()))
            }
        }
        if (isShowCB) {
            showCB?.visibility = View.VISIBLE
            // An empty checkBoxStr keeps the text from the layout.
            if (checkBoxStr!!.isNotEmpty())
                showCB?.text = checkBoxStr
        } else {
            showCB?.visibility = View.GONE
        }
        // Empty strings keep the layout's labels, so setPositive or setNegtive cannot clear a
        // button label.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.text = positive
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.text = negtive
        }
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.visibility = View.VISIBLE
        } else {
            imageIv!!.visibility = View.GONE
        }
        // Single mode hides the negative button and its divider, which leaves onOkClick as the
        // only button callback that can fire.
        if (isSingle) {
            columnLineView!!.visibility = View.GONE
            negtiveBn!!.visibility = View.GONE
        } else {
            negtiveBn!!.visibility = View.VISIBLE
            columnLineView!!.visibility = View.VISIBLE
        }
    }
    interface OnClickBottomListener {
        //点击确定按钮事件
        fun onOkClick()

        //点击取消按钮事件
        fun onCancelClick()
    }
    /**
     * Same two callbacks under positive/negtive names; the dialog keeps it by wrapping it in an
     * OnClickBottomListener.
     */
    interface OnClickBottomListener_2 {
        fun onPositiveClick()

        fun onNegtiveClick()
    }
    interface OnCheckBoxListener {
        //勾选框状态改变事件
        fun onCheckBoxEnable(enable: Boolean)
    }
    /**
     * Looks up colours for the theme index stored under "THEME", or index 2 when nothing is
     * stored. It runs after refreshView in onCreate, so its text colours first appear in the
     * refreshView that show() runs.
     */
    fun ColorData() {
        themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.common_dialog_layout)
        // Taps outside the dialog do not close it; the back key is not changed here.
        setCanceledOnTouchOutside(false)
        initView()
        refreshView()
        initEvent()
        ColorData()
        if (themeColor?.getGlobalTextColor() != null) {
            val views: View? = LayoutInflater.from(context).inflate(LayoutIds.common_dialog_layout, null)
            val gradientDrawable = views?.findViewById<View>(ViewIds.ll_dialog_bgk)?.background as GradientDrawable
            gradientDrawable?.setColor(
                if ("" == themeColor?.getHomeCellBackColor() && TextUtils.isEmpty(themeColor?.getHomeCellBackColor())) R.color.white else Color.parseColor(themeColor?.getHomeCellBackColor())
            )
        }
    }
    /**
     * On the first call, super.show() creates the dialog and runs onCreate before this refresh, so
     * the views are bound when refreshView dereferences them.
     */
    override fun show() {
        super.show()
        refreshView()
    }
    override fun dismiss() {
        super.dismiss()
    }

}
