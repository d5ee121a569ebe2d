/*
 * Single-method contract that hands a GameUtilsParams object to an implementation.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.GameUtilsParams;

public interface IGameUtils {
    void setGameUtils(GameUtilsParams gameUtilsParams);
}
