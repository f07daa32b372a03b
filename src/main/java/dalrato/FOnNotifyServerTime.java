/*
 * Native callback that prints the server time as hour:minute:second and ignores lTotal.
 */
package dalrato;

import com.sun.jna.NativeLong;
import com.sun.jna.win32.StdCallLibrary;

public class FOnNotifyServerTime implements StdCallLibrary.StdCallCallback {
	public void callback(short nHour, short nMinute, short nSecond,
			NativeLong lTotal) {
		// Fields are not zero-padded, so 9:05:03 prints as 9:5:3.
		System.out.println(new StringBuilder().append(nHour).append(":").append(nMinute).append(":").append(nSecond).toString());
	}
}
