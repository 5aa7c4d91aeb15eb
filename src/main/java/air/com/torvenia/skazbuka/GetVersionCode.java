/*
 * Prints the fixed version string 1.5 to standard output when run as a program.
 */
package air.com.torvenia.skazbuka;

public class GetVersionCode
{
	public static void main(String [] args)
	{
		System.out.println("1.5");
	}
}
