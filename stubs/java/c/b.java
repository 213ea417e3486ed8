// Stand-in for AndroidX's ActivityResultCallback.
package c;

public interface b {
    void a(Object result);
}
