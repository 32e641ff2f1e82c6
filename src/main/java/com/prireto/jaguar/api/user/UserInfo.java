/*
 * Models a user account record for JSON mapping, with each field bound to a wire name through
 * JsonFieldName and with nested AddressDetails, AuthCredentials, Contact and UserPreferences
 * types. Preferences belong to Contact rather than to UserInfo, so UserInfo reaches them by
 * delegating through contact. The two setters that touch nested data first create an absent
 * Contact, and for units also an absent UserPreferences, before writing. Equality and hashing on
 * each type compare field values, and UserInfo leaves authCredentials out of both.
 */
package com.prireto.jaguar.api.user;

import androidx.annotation.Keep;

import java.util.Objects;

import json.JsonFieldName;

/**
 * Keep marks the class for retention when the app is shrunk, so its members stay available by
 * name.
 */
@Keep
public class UserInfo
{
    @JsonFieldName(value = "userId")
    private String userId;

    @JsonFieldName(value = "userType")
    private String userType;

    @JsonFieldName(value = "loginName")
    private String loginName;

    @JsonFieldName(value = "pin")
    private String pin;

    /**
     * Stored as the raw string passed to setCommunicationPreferences; it is not parsed or
     * format-checked here.
     */
    @JsonFieldName(value = "marketingPrefsUpdatedAt")
    private String marketingPrefsUpdatedAt;

    /**
     * Primitive, so it defaults to false when unset and can never be null, unlike the String
     * fields.
     */
    @JsonFieldName(value = "marketingOffersAccepted")
    private boolean marketingOffersAccepted;

    @JsonFieldName(value = "vhsMessagesAccepted")
    private boolean vhsMessagesAccepted;

    /**
     * The three question and answer pairs are separate fields rather than a collection, and each
     * is compared and hashed on its own.
     */
    @JsonFieldName(value = "secureQuestion1")
    private String secureQuestion1;

    @JsonFieldName(value = "secureQuestion2")
    private String secureQuestion2;

    @JsonFieldName(value = "secureQuestion3")
    private String secureQuestion3;

    @JsonFieldName(value = "secureAnswer1")
    private String secureAnswer1;

    @JsonFieldName(value = "secureAnswer2")
    private String secureAnswer2;

    @JsonFieldName(value = "secureAnswer3")
    private String secureAnswer3;

    @JsonFieldName(value = "contact")
    private Contact contact;

    /**
     * The Java name differs from the wire name; this field maps to homeAddress.
     */
    @JsonFieldName(value = "homeAddress")
    private AddressDetails addressDetails;

    @JsonFieldName(value = "homeMarket")
    private String homeMarket;

    /**
     * Held for serialisation but left out of equals and hashCode, so two instances that differ
     * only in credentials are equal.
     */
    @JsonFieldName(value = "authCredentials")
    private AuthCredentials authCredentials;

    /**
     * Every reference field starts null and both booleans false until set through the setters
     * below.
     */
    public UserInfo()
    {
    }

    /**
     * Assigns each argument directly with no null checks, so the nested objects are shared by
     * reference with the caller.
     */
    public UserInfo(String userId,
                    String userType,
                    String loginName,
                    String pin,
                    String marketingPrefsUpdatedAt,
                    boolean marketingOffersAccepted,
                    boolean vhsMessagesAccepted,
                    String secureQuestion1,
                    String secureQuestion2,
                    String secureQuestion3,
                    String secureAnswer1,
                    String secureAnswer2,
                    String secureAnswer3,
                    Contact contact,
                    AddressDetails addressDetails,
                    String homeMarket,
                    AuthCredentials authCredentials)
    {
        this.userId = userId;
        this.userType = userType;
        this.loginName = loginName;
        this.pin = pin;
        this.marketingPrefsUpdatedAt = marketingPrefsUpdatedAt;
        this.marketingOffersAccepted = marketingOffersAccepted;
        this.vhsMessagesAccepted = vhsMessagesAccepted;
        this.secureQuestion1 = secureQuestion1;
        this.secureQuestion2 = secureQuestion2;
        this.secureQuestion3 = secureQuestion3;
        this.secureAnswer1 = secureAnswer1;
        this.secureAnswer2 = secureAnswer2;
        this.secureAnswer3 = secureAnswer3;
        this.contact = contact;
        this.addressDetails = addressDetails;
        this.homeMarket = homeMarket;
        this.authCredentials = authCredentials;
    }

    @Override
    public boolean equals(Object o)
    {
        // Identity short-circuit, then an exact class check, so a subclass instance never equals a
        // UserInfo.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo userInfo = (UserInfo) o;
        // The double negation returns true only when no field comparison differs; Objects.equals
        // treats two nulls as equal and autoboxes the booleans, while contact and addressDetails
        // compare through their own value equals.
        return !(!Objects.equals(marketingOffersAccepted, userInfo.marketingOffersAccepted) ||
                !Objects.equals(vhsMessagesAccepted, userInfo.vhsMessagesAccepted) ||
                !Objects.equals(marketingPrefsUpdatedAt, userInfo.marketingPrefsUpdatedAt) ||
                !Objects.equals(userId, userInfo.userId) ||
                !Objects.equals(contact, userInfo.contact) ||
                !Objects.equals(addressDetails, userInfo.addressDetails) ||
                !Objects.equals(userType, userInfo.userType) ||
                !Objects.equals(loginName, userInfo.loginName) ||
                !Objects.equals(pin, userInfo.pin) ||
                !Objects.equals(secureQuestion1, userInfo.secureQuestion1) ||
                !Objects.equals(secureQuestion2, userInfo.secureQuestion2) ||
                !Objects.equals(secureQuestion3, userInfo.secureQuestion3) ||
                !Objects.equals(secureAnswer1, userInfo.secureAnswer1) ||
                !Objects.equals(secureAnswer2, userInfo.secureAnswer2) ||
                !Objects.equals(secureAnswer3, userInfo.secureAnswer3) ||
                !Objects.equals(homeMarket, userInfo.homeMarket));
    }

    public AddressDetails getAddressDetails()
    {
        return addressDetails;
    }

    public Contact getContact()
    {
        return contact;
    }

    public String getHomeMarket()
    {
        return homeMarket;
    }

    public String getLoginName()
    {
        return loginName;
    }

    /**
     * Returns the stored primitive, false when never set.
     */
    public boolean getMarketingOffersAccepted()
    {
        return marketingOffersAccepted;
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Delegates straight to contact, so contact must be non-null; on a bare UserInfo() this throws
     * NullPointerException. It returns null when contact exists but has no preferences.
     */
    public UserPreferences getUserPreferences()
    {
        return contact.getUserPreferences();
    }

    public boolean getVhsMessagesAccepted()
    {
        return vhsMessagesAccepted;
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the sixteen fields that equals compares; the argument order differs from
        // equals, which is harmless because every instance hashes in the same order.
        return Objects.hash(userId,
                contact,
                addressDetails,
                homeMarket,
                userType,
                loginName,
                pin,
                marketingPrefsUpdatedAt,
                marketingOffersAccepted,
                vhsMessagesAccepted,
                secureQuestion1,
                secureQuestion2,
                secureQuestion3,
                secureAnswer1,
                secureAnswer2,
                secureAnswer3);
    }

    /**
     * Overwrites all three communication fields at once and stores updatedAt as given. A null
     * contact is first replaced with an empty Contact, so afterwards getUserPreferences no longer
     * throws, though it returns null until preferences exist.
     */
    public void setCommunicationPreferences(boolean isMarketingAccepted,
                                            boolean isVHSMessageAccepted,
                                            String updatedAt)
    {
        if (contact == null) contact = new Contact();
        this.marketingPrefsUpdatedAt = updatedAt;
        this.marketingOffersAccepted = isMarketingAccepted;
        this.vhsMessagesAccepted = isVHSMessageAccepted;
    }

    /**
     * Writes the units value into contact.userPreferences and creates each missing level on the
     * way; on a fresh UserInfo() it builds a Contact, then a UserPreferences, and sets only
     * unitsOfMeasurement, leaving timeZone, language and dateFormat null.
     */
    public void setUnitsOfMeasurement(String unitsOfMeasurement)
    {
        if (contact == null) contact = new Contact();

        // Reads the nested private field directly, which Java permits because Contact is a nested
        // class of UserInfo.
        UserPreferences userPreferences = contact.userPreferences;
        if (userPreferences == null)
        {
            userPreferences = new UserPreferences();
            // The new instance must be attached to contact; assigning only the local variable
            // would lose the update.
            contact.userPreferences = userPreferences;
        }
        userPreferences.unitsOfMeasurement = unitsOfMeasurement;
    }

    /**
     * Home address block whose Java names differ from the wire names in places, e.g. county maps
     * to stateProvince and postCode maps to zipCode.
     */
    @Keep
    public static class AddressDetails
    {
        @JsonFieldName(value = "addressLine1")
        private String firstAddressLine;

        @JsonFieldName(value = "addressLine2")
        private String secondAddressLine;

        @JsonFieldName(value = "city")
        private String city;

        @JsonFieldName(value = "stateProvince")
        private String county;

        @JsonFieldName(value = "zipCode")
        private String postCode;

        @JsonFieldName(value = "country")
        private String country;

        @JsonFieldName(value = "street")
        private String street;

        public AddressDetails()
        {
        }

        public AddressDetails(String firstAddressLine,
                              String secondAddressLine,
                              String city,
                              String county,
                              String postCode,
                              String country,
                              String street)
        {
            this.firstAddressLine = firstAddressLine;
            this.secondAddressLine = secondAddressLine;
            this.city = city;
            this.county = county;
            this.postCode = postCode;
            this.country = country;
            this.street = street;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AddressDetails that = (AddressDetails) o;
            // Value equality over all seven fields; street has no getter but still takes part.
            return !(!Objects.equals(firstAddressLine, that.firstAddressLine) ||
                    !Objects.equals(secondAddressLine, that.secondAddressLine) ||
                    !Objects.equals(city, that.city) ||
                    !Objects.equals(county, that.county) ||
                    !Objects.equals(postCode, that.postCode) ||
                    !Objects.equals(street, that.street) ||
                    !Objects.equals(country, that.country));
        }

        public String getCity()
        {
            return city;
        }

        public String getCountry()
        {
            return country;
        }

        public String getCounty()
        {
            return county;
        }

        public String getFirstAddressLine()
        {
            return firstAddressLine;
        }

        public String getPostCode()
        {
            return postCode;
        }

        public String getSecondAddressLine()
        {
            return secondAddressLine;
        }

        @Override
        public int hashCode()
        {
            // Hashes the same seven fields that equals compares.
            return Objects.hash(firstAddressLine,
                    secondAddressLine,
                    city,
                    county,
                    postCode,
                    country,
                    street);
        }
    }

    /**
     * Password pair carried with the user; it has value equality of its own even though UserInfo
     * ignores it when comparing.
     */
    @Keep
    public static class AuthCredentials
    {
        @JsonFieldName(value = "password")
        private String password;

        @JsonFieldName(value = "newPassword")
        private String newPassword;

        public AuthCredentials()
        {
        }

        public AuthCredentials(String password,
                               String newPassword)
        {
            this.password = password;
            this.newPassword = newPassword;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AuthCredentials that = (AuthCredentials) o;
            return !(!Objects.equals(password, that.password) ||
                    !Objects.equals(newPassword, that.newPassword));
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(password, newPassword);
        }

    }

    /**
     * Personal details plus the UserPreferences that UserInfo reads in getUserPreferences and
     * creates in setUnitsOfMeasurement.
     */
    @Keep
    public static class Contact
    {
        @JsonFieldName(value = "title")
        private String title;

        @JsonFieldName(value = "firstName")
        private String firstName;

        @JsonFieldName(value = "lastName")
        private String lastName;

        @JsonFieldName(value = "emailAddress")
        private String emailAddress;

        @JsonFieldName(value = "homePhone")
        private String homePhone;

        @JsonFieldName(value = "businessPhone")
        private String businessPhone;

        @JsonFieldName(value = "mobilePhone")
        private String mobilePhone;

        /**
         * Null until supplied through the constructor or created by
         * UserInfo.setUnitsOfMeasurement.
         */
        @JsonFieldName(value = "userPreferences")
        private UserPreferences userPreferences;

        @JsonFieldName(value = "gender")
        private String gender;

        @JsonFieldName(value = "middleName")
        private String middleName;

        @JsonFieldName(value = "birthday")
        private String birthday;


        public Contact()
        {
        }

        public Contact(String title,
                       String firstName,
                       String lastName,
                       String emailAddress,
                       String homePhone,
                       String businessPhone,
                       String mobilePhone,
                       UserPreferences userPreferences,
                       String gender,
                       String middleName,
                       String birthday)
        {
            this.title = title;
            this.firstName = firstName;
            this.lastName = lastName;
            this.emailAddress = emailAddress;
            this.homePhone = homePhone;
            this.businessPhone = businessPhone;
            this.mobilePhone = mobilePhone;
            this.userPreferences = userPreferences;
            this.gender = gender;
            this.middleName = middleName;
            this.birthday = birthday;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Contact contact = (Contact) o;
            // Compares all eleven fields, including the nested userPreferences by value, so a
            // change in units of measurement makes two Contacts, and hence two UserInfos, unequal.
            return !(!Objects.equals(title, contact.title) ||
                    !Objects.equals(firstName, contact.firstName) ||
                    !Objects.equals(lastName, contact.lastName) ||
                    !Objects.equals(emailAddress, contact.emailAddress) ||
                    !Objects.equals(homePhone, contact.homePhone) ||
                    !Objects.equals(businessPhone, contact.businessPhone) ||
                    !Objects.equals(mobilePhone, contact.mobilePhone) ||
                    !Objects.equals(gender, contact.gender) ||
                    !Objects.equals(middleName, contact.middleName) ||
                    !Objects.equals(birthday, contact.birthday) ||
                    !Objects.equals(userPreferences, contact.userPreferences));
        }

        public String getBusinessPhone()
        {
            return businessPhone;
        }

        public String getEmailAddress()
        {
            return emailAddress;
        }

        public String getFirstName()
        {
            return firstName;
        }

        public String getHomePhone()
        {
            return homePhone;
        }

        public String getLastName()
        {
            return lastName;
        }

        public String getMobilePhone()
        {
            return mobilePhone;
        }

        public String getTitle()
        {
            return title;
        }

        public UserPreferences getUserPreferences()
        {
            return userPreferences;
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(title,
                    firstName,
                    lastName,
                    emailAddress,
                    homePhone,
                    businessPhone,
                    mobilePhone,
                    userPreferences,
                    gender,
                    middleName,
                    birthday);
        }
    }

    /**
     * Display preferences; UserInfo writes unitsOfMeasurement directly, while the other three are
     * set through the four-argument constructor.
     */
    @Keep
    public static class UserPreferences
    {
        @JsonFieldName(value = "unitsOfMeasurement")
        private String unitsOfMeasurement;

        @JsonFieldName(value = "timeZone")
        private String timeZone;

        @JsonFieldName(value = "language")
        private String language;

        @JsonFieldName(value = "dateFormat")
        private String dateFormat;

        public UserPreferences()
        {
        }

        public UserPreferences(String unitsOfMeasurement,
                               String timeZone,
                               String language,
                               String dateFormat)
        {
            this.unitsOfMeasurement = unitsOfMeasurement;
            this.timeZone = timeZone;
            this.language = language;
            this.dateFormat = dateFormat;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserPreferences that = (UserPreferences) o;
            // All four fields must match, and nulls on both sides count as equal.
            return !(!Objects.equals(timeZone, that.timeZone) ||
                    !Objects.equals(language, that.language) ||
                    !Objects.equals(dateFormat, that.dateFormat) ||
                    !Objects.equals(unitsOfMeasurement, that.unitsOfMeasurement));
        }

        public String getUnitsOfMeasurement()
        {
            return unitsOfMeasurement;
        }

        @Override
        public int hashCode()
        {
            // Hashes the same four fields that equals compares.
            return Objects.hash(unitsOfMeasurement, timeZone, language, dateFormat);
        }
    }
}
