// Stand-in for the vivo ad SDK: ad error
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
