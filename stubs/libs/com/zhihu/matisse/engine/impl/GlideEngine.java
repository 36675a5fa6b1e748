// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl), written from the app's callers:
// the loader of Matisse's own thumbnail grid. The system's picker, which this Matisse stand-in hands
// on to, draws its own thumbnails, so the engine has no work here.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
