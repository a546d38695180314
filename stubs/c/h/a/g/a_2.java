// Stand-in for OpenInstall com.fm.openinstall.listener.AppInstallAdapter (obfuscated c.h.a.g.a_2).
package c.h.a.g;

public abstract class a_2 {
    /** onInstall(AppData) */
    public abstract void a(c.h.a.h.a_2 appData);
}
