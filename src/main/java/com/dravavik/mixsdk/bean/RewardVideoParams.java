package com.dravavik.mixsdk.bean;

import java.io.Serializable;

/**
 * RewardVideo模块所需的参数
 *
 */
public class RewardVideoParams implements Serializable {
}
