package com.jalderio.sports.data.model;

/**
 * The share and agreement URLs of config/shareInfo. Each URL entry is an object with a name.
 */
public class ShareUrlInfo {

    public String share_url;
    public InviteFriend invite_friend;
    public AgreementUrl agreement_url;

    public String getShare_url() {
        return share_url;
    }

    public InviteFriend getInvite_friend() {
        return invite_friend;
    }

    public AgreementUrl getAgreement_url() {
        return agreement_url;
    }

    public static class UrlName {
        public String name;

        public String getName() {
            return name;
        }
    }

    public static class InviteFriend {
        public UrlName share_url;

        public UrlName getShare_url() {
            return share_url;
        }
    }

    public static class AgreementUrl {
        public UrlName register_url;
        public UrlName privacy_url;
        public UrlName user_url;

        public UrlName getRegister_url() {
            return register_url;
        }

        public UrlName getPrivacy_url() {
            return privacy_url;
        }

        public UrlName getUser_url() {
            return user_url;
        }
    }
}
