/*
 * Hands the runtime three named functions, Login, Pay and EnterUserCenter; every getFunctions call
 * builds a new map with new instances, and dispose has nothing to release.
 */
package com.fennelor.d;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class LipiExtensionContext extends FREContext
{
  @Override
  public Map<String, FREFunction> getFunctions()
  {
    Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
    functions.put("Login", new Login());
    functions.put("Pay", new Pay());
    functions.put("EnterUserCenter", new EnterUserCenter());
    return functions;
  }

  @Override
  public void dispose()
  {
  }
}
