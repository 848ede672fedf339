// Stand-in for the DeleteUtilsR library: told when a delete has finished.
package com.jcredking.deleteutilsr;

public interface DeleteCallBack {
    void onDeleted();
}
