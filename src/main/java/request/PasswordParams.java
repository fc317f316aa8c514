package request;

import java.io.Serializable;

/**
 * What the earlier step of the pay-password flow hands to the set-password screen: the phone and
 * SMS code of a reset, or the old password of a change.
 */
public class PasswordParams implements Serializable {
    public String phone;
    public String code;
    public String password;
}
