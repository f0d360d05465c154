/*
 * Reports which loader platform this build targets: getCurrentTarget always returns the fixed name
 * neoforge.
 */
package architectury_inject_morevillagers_common_e6b083225250484eb0aa935a0387ae6e_6bf4acea8aa5fdb812720af996769933c3a20dafdd8871bec9f0df27c7f7aab9VillagerAPI1211common125123devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
