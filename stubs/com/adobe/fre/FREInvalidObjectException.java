// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
