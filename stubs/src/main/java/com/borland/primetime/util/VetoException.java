// Stand-in for the JBuilder IDE: thrown to keep a wizard on its page.
package com.borland.primetime.util;

public class VetoException extends Exception
{
}
