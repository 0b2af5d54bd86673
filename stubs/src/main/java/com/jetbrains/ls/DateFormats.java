// Stand-in for the host IDE platform (licence-server client).
package com.jetbrains.ls;

import java.text.DateFormat;

public final class DateFormats {
  public static DateFormat dateFormat() {
    return DateFormat.getDateTimeInstance();
  }
}
