/*
 * Answer bean of the login and refresh calls; it has getters only, so its fields, including the
 * nested user record, come from deserializing the server's JSON.
 */
package com.garnovex.southcloud.bean;

/** The answer to a login or token refresh: the tokens, their lifetime in seconds and the user. */
public class LoginBean extends HttpErrorBean {
    private String accessToken;
    private String refreshToken;
    private int expiresIn;
    private UserInfo userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Static nested class, so it can be created while parsing without an enclosing LoginBean.
     */
    public static class UserInfo {
        private String phone;
        private String mail;

        public String getPhone() {
            return phone;
        }

        public String getMail() {
            return mail;
        }
    }
}
