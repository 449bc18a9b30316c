package com.ixnerio.cat.ui.component.chat.binder

/**
 * 未知消息
 */
class UnknowBinder
