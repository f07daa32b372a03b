/*
 * Logs each native connection notification's kind and code, then prints a login-success or
 * quote-interruption message.
 */
package dalrato;

import com.sun.jna.win32.StdCallLibrary;

public class FOnNotifyConnection implements StdCallLibrary.StdCallCallback {
	public void callback(int nKind, int nCode) {
		System.out.println(new StringBuilder().append(getClass().getName()).append(" , ").append(nKind).append(" , ").append(nCode).toString());

		// Only kind 100 with code 0 counts as success; any other pair reports interruption.
		if (nKind == 100 && nCode == 0)
			System.out.println("海期報價伺服器登入成功!!");
		else
			System.out.println("海期報價中斷!!");
	}
}
