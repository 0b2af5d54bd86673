package com.intellij.ide.license;

import com.intellij.account.model.Asset;
import java.util.Date;

public interface ExtendedLicense extends Asset {
  String getProductName(byte tag, long key);

  Token getToken(long key);

  String getLicenseId(byte tag, long key);

  Date getExpiryDate(long key);

  boolean isEnabled(byte tag, long key);

  boolean isValid(boolean requestFlag, long key);

  Date getLastUpdate(byte tag, long key);

  String getProductCode(long key);

  boolean isPerpetual(long key);

  boolean isEvaluation(long key);

  boolean isAllowed(long key);

  boolean isSubscription(byte tag, long key);

  boolean isRenewable(long key);

  boolean isOffline(byte tag, long key);

  int getGracePeriod(long key);

  Date getIssueDate(byte tag, long key);
}
