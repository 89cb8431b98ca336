/*
 * Entry point of the AIR native extension: every context type gets a new LipiExtensionContext.
 */
package com.fennelor.d;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension
{

  @Override
  public FREContext createContext(String contextType)
  {
    return new LipiExtensionContext();
  }

  @Override
  public void initialize()
  {
  }

  @Override
  public void dispose()
  {
  }
}
