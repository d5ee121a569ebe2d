package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * GameUtils模块所需的参数
 *
 */
public class GameUtilsParams implements Serializable {
}
