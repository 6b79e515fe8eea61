/*
 * Callback that receives a transferred byte count together with a percentage.
 */
package com.dorneto.waa.listener;

public interface MultipartListener {

    void transferred(long bytes, int percentage);

}
