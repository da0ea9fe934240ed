package app.core;

/**
 * Declaration order fixes the ordinals; append new constants at the end.
 */
public enum MessageType {
    CT_UNKNOWN, // 未知消息
    CT_INFO, // 信息消息
    CT_WARNING, // 警告消息
    CT_ERROR // 错误消息
}
