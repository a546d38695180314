// Stand-in for OpenInstall com.fm.openinstall.model.AppData (obfuscated c.h.a.h.a_2): the install's
// channel (a) and custom data (b, a JSON string); both empty when there is no install data.
package c.h.a.h;

public class a_2 {
    public String a = "";
    public String b = "";

    /** getData */
    public String b() {
        return b;
    }
}
