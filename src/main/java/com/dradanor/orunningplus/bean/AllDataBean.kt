/*
 * Bundles app and build details, backup platform and time, JSON version, user, child data and a
 * nullable log list.
 */
package com.dradanor.orunningplus.bean

data class AllDataBean(
    val appVersion:String,
    val appName:String,
    val buildVersion:String,
    val backupPlatform:String,
    val backupTime:Long,
    val currentJsonVersion:String,
    val user: UserBean,
    val data: ChildDataBean,
    val log: List<LogBean>?
)
