// Stand-in for the Kakao SDK's Account (the Kakao SDK is not served by any registry here): the Kakao account fields the app reads, each
// with its "needs agreement" flag.
package com.kakao.sdk.user.model;

public class Account {
    private final Boolean profileNeedsAgreement;
    private final Profile profile;
    private final Boolean emailNeedsAgreement;
    private final Boolean isEmailValid;
    private final Boolean isEmailVerified;
    private final String email;
    private final Boolean birthyearNeedsAgreement;
    private final String birthyear;
    private final Boolean birthdayNeedsAgreement;
    private final String birthday;
    private final Boolean genderNeedsAgreement;
    private final Gender gender;
    private final Boolean phoneNumberNeedsAgreement;
    private final String phoneNumber;

    public Account(Boolean profileNeedsAgreement, Profile profile, Boolean emailNeedsAgreement, Boolean isEmailValid,
                   Boolean isEmailVerified, String email, Boolean birthyearNeedsAgreement, String birthyear,
                   Boolean birthdayNeedsAgreement, String birthday, Boolean genderNeedsAgreement, Gender gender,
                   Boolean phoneNumberNeedsAgreement, String phoneNumber) {
        this.profileNeedsAgreement = profileNeedsAgreement;
        this.profile = profile;
        this.emailNeedsAgreement = emailNeedsAgreement;
        this.isEmailValid = isEmailValid;
        this.isEmailVerified = isEmailVerified;
        this.email = email;
        this.birthyearNeedsAgreement = birthyearNeedsAgreement;
        this.birthyear = birthyear;
        this.birthdayNeedsAgreement = birthdayNeedsAgreement;
        this.birthday = birthday;
        this.genderNeedsAgreement = genderNeedsAgreement;
        this.gender = gender;
        this.phoneNumberNeedsAgreement = phoneNumberNeedsAgreement;
        this.phoneNumber = phoneNumber;
    }

    public Boolean getProfileNeedsAgreement() { return profileNeedsAgreement; }
    public Profile getProfile() { return profile; }
    public Boolean getEmailNeedsAgreement() { return emailNeedsAgreement; }
    public Boolean isEmailValid() { return isEmailValid; }
    public Boolean isEmailVerified() { return isEmailVerified; }
    public String getEmail() { return email; }
    public Boolean getBirthyearNeedsAgreement() { return birthyearNeedsAgreement; }
    /** e.g. "1990". */
    public String getBirthyear() { return birthyear; }
    public Boolean getBirthdayNeedsAgreement() { return birthdayNeedsAgreement; }
    /** MMDD, e.g. "0315". */
    public String getBirthday() { return birthday; }
    public Boolean getGenderNeedsAgreement() { return genderNeedsAgreement; }
    public Gender getGender() { return gender; }
    public Boolean getPhoneNumberNeedsAgreement() { return phoneNumberNeedsAgreement; }
    /** e.g. "+82 10-1234-5678". */
    public String getPhoneNumber() { return phoneNumber; }

    /**
     * Prints only six fields, whereas the SDK's data-class toString lists every field, including
     * the agreement flags.
     */
    @Override
    public String toString() {
        return "Account(email=" + email + ", birthyear=" + birthyear + ", birthday=" + birthday + ", gender=" + gender
                + ", phoneNumber=" + phoneNumber + ", profile=" + profile + ")";
    }
}
