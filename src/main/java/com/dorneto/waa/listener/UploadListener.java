/*
 * Callback for an upload's progress percentage and its final success or failure flag.
 */
package com.dorneto.waa.listener;

public interface UploadListener {

    void progress(int percentage);

    void complete(boolean isSuccess);

}
