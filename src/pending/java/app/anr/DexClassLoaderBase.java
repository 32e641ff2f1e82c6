package app.anr;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.HashMap;

/**
 * 基础类载入器，定义了少数基本的属性与操作
 * 
 */
public abstract class DexClassLoaderBase extends ClassLoader
{
	//============================================
	//影射表
	public final HashMap classCache = new HashMap();
	public DexFile dexFile = null;
	public final Context context;
	public AppInfo listener;
	public String dexPath;
	//是否启动
	public volatile boolean running = true;
	//是否卸载完毕
	public volatile boolean released = false;
	//dex文件是否正在载入
	public volatile boolean loadingDex = false;
	//============================================
	public DexClassLoaderBase(Context context, AppInfo listener) 
	{
		// The app's class loader is the parent, so normal delegation asks it first.
		super(context.getClassLoader());
		
		this.context = context;
		this.listener = listener;
	}
	//============================================
	public final void releaseDexFile2()
	{
		try
		{
			//清空
			synchronized (this.classCache)
			{
				this.classCache.clear();
			}
			
			if (this.dexFile != null) 
			{
				//标记未完成
				if (this.loadingDex) 
				{
					// wait() needs the dexFile monitor held, otherwise it throws
					// IllegalMonitorStateException. It blocks until notified on dexFile.
					synchronized (this.dexFile) 
					{
						dexFile.wait();
					}
				}
				
				// Set before close, so it is already true if close throws.
				this.released = true;
				this.dexFile.close();
			}
		} 
		catch (Throwable ex) 
		{
			ErrorLogger2.log("BaseLoader", "releaseDexFile()", ex);
		}
	}
}
