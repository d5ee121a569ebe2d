package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * FloatAD模块所需的参数
 *
 */
public class FloatAdParams implements Serializable {
}
