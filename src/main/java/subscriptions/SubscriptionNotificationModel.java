/*
 * Immutable value holding one subscription notification's package, expiry date, ecommerce URL, VIN
 * and a flag for notifications that cover several subscriptions, with field-by-field equals, a
 * hashCode built with 31 as multiplier and a toString that lists every field.
 */
package subscriptions;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import java.util.Date;

import rg.i;

public final class SubscriptionNotificationModel {
	
	public final SubscriptionPackageName subscriptionPackage;
	/**
	 * The Date reference passed in is stored as is, so later changes to that Date object show up
	 * here.
	 */
	public final Date expiryDate;
	public final String ecommerceUrl;
	public final String vin;
	public final boolean multipleSubscriptionsNotification;
	
	public SubscriptionNotificationModel(SubscriptionPackageName subscriptionPackage,
	                                     Date expiryDate,
	                                     String ecommerceUrl,
	                                     String vin,
	                                     boolean multipleSubscriptionsNotification) {
		this.subscriptionPackage = subscriptionPackage;
		this.expiryDate = expiryDate;
		this.ecommerceUrl = ecommerceUrl;
		this.vin = vin;
		this.multipleSubscriptionsNotification = multipleSubscriptionsNotification;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SubscriptionNotificationModel)) return false;
		SubscriptionNotificationModel subscriptionNotificationModel = (SubscriptionNotificationModel) other;
		// The package is compared by reference, so two distinct package objects never match, even
		// if they would be equal.
		if (subscriptionPackage != subscriptionNotificationModel.subscriptionPackage) {
			return false;
		}
		if (!i.a(expiryDate, subscriptionNotificationModel.expiryDate)) {
			return false;
		}
		if (!i.a(ecommerceUrl, subscriptionNotificationModel.ecommerceUrl)) {
			return false;
		}
		if (!i.a(vin, subscriptionNotificationModel.vin)) {
			return false;
		}
		return (multipleSubscriptionsNotification == subscriptionNotificationModel.multipleSubscriptionsNotification);
	}
	
	@Override
	public int hashCode() {
		SubscriptionPackageName subscriptionPackage = this.subscriptionPackage;
		// Each step adds the next field's hash, using 0 for null, and multiplies by 31; with every
		// field null the result is 1 when the flag is true and 0 when it is false.
		int hash = (subscriptionPackage == null ? 0 : subscriptionPackage.hashCode()) * 31;
		Date expiryDate = this.expiryDate;
		int hash2 = (hash + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
		String ecommerceUrl = this.ecommerceUrl;
		int hash3 = (hash2 + (ecommerceUrl == null ? 0 : ecommerceUrl.hashCode())) * 31;
		String vin = this.vin;
		int hash4 = (hash3 + (vin != null ? vin.hashCode() : 0)) * 31;
		int multiple = this.multipleSubscriptionsNotification ? 1 : 0;
		// multiple is already 0 or 1, so the added term equals it.
		return hash4 + (multiple != 0 ? 1 : multiple);
	}
	
	@Override
	public String toString() {
		// Null fields print as the text null; the result looks like
		// SubscriptionNotificationModel(subscriptionPackage=..., expiryDate=..., ...,
		// multipleSubscriptionsNotification=true).
		StringBuilder sb = new StringBuilder();
		sb.append("SubscriptionNotificationModel(subscriptionPackage=");
		sb.append(subscriptionPackage);
		sb.append(", expiryDate=");
		sb.append(expiryDate);
		sb.append(", ecommerceUrl=");
		sb.append(ecommerceUrl);
		sb.append(", vin=");
		sb.append(vin);
		sb.append(", multipleSubscriptionsNotification=");
		sb.append(multipleSubscriptionsNotification);
		sb.append(')');
		return sb.toString();
	}
}
