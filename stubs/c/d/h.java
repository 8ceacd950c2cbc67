// Stands in for Facebook's callback.
package c.d;

public interface h<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(j error);
}
