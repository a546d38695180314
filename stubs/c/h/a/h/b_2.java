// Stand-in for OpenInstall com.fm.openinstall.model.Error (named here in the obfuscated package's
// style): an error code and message.
package c.h.a.h;

public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", message=" + message + "}";
    }
}
