// Stand-in for OpenInstall com.fm.openinstall.listener.AppInstallListener (named here in the
// obfuscated package's style; callers only pass lambdas).
package c.h.a.g;

public interface b_2 {
    /** onInstallFinish(AppData, Error) */
    void a(c.h.a.h.a_2 appData, c.h.a.h.b_2 error);
}
