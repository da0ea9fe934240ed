package com.dradanor.orunningplus.bean

/** The data part of a backup (AllDataBean.data); the app reads none of it. */
class ChildDataBean
