package com.dradanor.orunningplus.function.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * MainActivity 的底部导航和超时回调，mode 选择行为：
 * - 0：veepoo 数据同步超时，关闭加载框
 * - 1：AGPS 推送超时，关闭进度框
 * - 2：底部导航选中，显示该菜单项位置上的页面
 */
class NavigationListener(
    private val activity: MainActivity,
    private val mode: Int
) : BottomNavigationView.OnNavigationItemSelectedListener, Runnable {

    /**
     * The menus list their tabs in the order MainActivity adds the fragments, so an item's index in
     * the menu is the index of its page.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.mBind.bnvMain.menu
        for (index in 0 until menu.size()) {
            if (menu.getItem(index).itemId == item.itemId) {
                if (index >= activity.fragments.size) {
                    return false
                }
                activity.mBind.viewPager.setCurrentItem(index, false)
                return true
            }
        }
        return false
    }

    override fun run() {
        when (mode) {
            0 -> {
                if (activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                }
            }
            1 -> activity.dismissProgressDialog()
        }
    }
}
