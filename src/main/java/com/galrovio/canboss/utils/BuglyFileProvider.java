/*
 * Subclasses FileProvider without adding anything, so it behaves exactly as FileProvider under its
 * own class name.
 */
package com.galrovio.canboss.utils;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider
{
}
