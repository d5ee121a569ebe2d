package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * FullScreenVideo模块所需的参数
 *
 */
public class FullScreenVideoParams implements Serializable {
}
