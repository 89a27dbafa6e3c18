/*
 * Reports how a load ended: the data list on success, or an error code and message on failure.
 */
package api;

import java.util.List;

public interface ResourceCallback {
    void onSuccess(List data);

    void onFailure(int code, String message);
}
