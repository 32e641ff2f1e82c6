package app.anr;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AnrTraceReporter {
	public static WeakReference<KeyedCache> gKeyCache;
	public static WeakReference<KeyedCache> hKeyCache;
	public static boolean enabled = true;
	public static boolean anrMatched = false;
	public static int linesAfterMatch = 0;
	public static int writeIndex = 0;
	public static AppInfo matchedProcess = null;
	public static String[] recentLines = new String[10];
	
	
	public static void reportAnrTraces(Context context) {
	    List<AppInfo> processes = AppUtils.queryMainList(context);

	    if (processes != null && processes.size() != 0) {
	    	LineReader lineReader = null;
	    	FileInputStream fileInputStream = null;
	    	String anrContent = null;

	    	// 读取并解析 ANR 文件
	        try {
	            File anrFile = new File("/data/anr/traces.txt");
	            if (anrFile.exists()) {
	                fileInputStream = new FileInputStream(anrFile);
	                int fileSize = fileInputStream.available();
	                // Only the last 1024000 bytes are read, so the newest traces are kept.
	                // available() serves as the file size here, and a 1500000-byte file skips its
	                // first 476000 bytes.
	                if (fileSize > 1024000) {
	                    fileInputStream.skip(fileSize - 1024000);
	                }

	                String lineContent;
	                boolean lineMatched = false;
	                lineReader = new LineReader(fileInputStream, CharsetConfig.DEFAULT);
	                
	                while (true) {
	                    try {
	                        // End of input is expected as EOFException, caught below, which ends
	                        // the scan without logging.
	                        lineContent = lineReader.readLine().trim();
	                        // A line containing "pid" starts a process block. Reading then
	                        // advances to that block's "main" thread header, and every line from
	                        // there on is recorded.
	                        if (lineContent.contains("pid")) {
	                            // Skip ahead to the main thread's stack
	                            while (!lineContent.startsWith("\"main\"")) {
	                                lineContent = lineReader.readLine();
	                            }

	                            lineMatched = true;
	                        }

	                        // A blank line after the main header ends that thread's stack.
	                        if (lineContent.equals("") && lineMatched) {
	                            break;
	                        }

	                        if (lineMatched) {
	                            recordLine(lineContent);
	                            // The line is recorded before this check. After the matching line,
	                            // six more lines are recorded, so a full ring holds the three
	                            // lines before the match, the match itself, and six after.
	                            if (AnrTraceReporter.linesAfterMatch == 5) {
	                                break;
	                            }

	                            // Only the first process whose match keys fit a recorded line is
	                            // kept. Later lines just advance the counter.
	                            if (!AnrTraceReporter.anrMatched) {
	                                for (AppInfo process : processes) {
	                                    if (AppUtils.matchesStackTrace(lineContent, process.getMatchKeys())) {
	                                        AnrTraceReporter.anrMatched = true;
	                                        AnrTraceReporter.matchedProcess = process;
	                                        break;
	                                    }
	                                }
	                            } else {
	                                AnrTraceReporter.linesAfterMatch++;
	                            }
	                        }
	                    } catch (EOFException e) {
	                        break;
	                    } catch (Throwable e) {
	                        ErrorLogger.logError("alg", "getA", e);
	                        break;
	                    }
	                }
	            } else {
	                return;
	            }
	         } catch (FileNotFoundException e) {
	             // File not found, skip
	            } catch (Throwable e) {
	            	ErrorLogger.logError("alg", "getA", e);
	    		} finally {
	            	try {
	            		if (lineReader != null) {
	            			lineReader.close();
	            		}
	    			} catch (Throwable e) {
	    				ErrorLogger.logError("alg", "getA", e);
	    			}
	            	if (fileInputStream != null) {
	                    try {
	                    	fileInputStream.close();
	    		    	} catch (Throwable e) {
	    		    		ErrorLogger.logError("alg", "getA", e);
	    		    	}
	                }
	            }

	        if (AnrTraceReporter.anrMatched) {
	        	StringBuilder anrStringBuilder = new StringBuilder();
	            try {
	            	// writeIndex points at the oldest slot, so reading from it to 9 and then from
	            	// 0 gives oldest-first order. When writeIndex is 10, the first loop is empty.
	            	for(int i=writeIndex; i<10; i++) {
	            		if(i <= 9) {
	            			anrStringBuilder.append(recentLines[i]);
	            		}
	            	}
	            	for(int i=0; i<writeIndex; i++) {
	            		anrStringBuilder.append(recentLines[i]);
	            	}
	            } catch (Throwable e) {
	        		ErrorLogger.logError("alg", "gLI", e);
	        	}
	            anrContent = anrStringBuilder.toString();
	        }
	        
	        // A report is sent only when a process matched and some text was collected.
	        if (anrContent != null && !"".equals(anrContent) && AnrTraceReporter.matchedProcess != null) {
				sendReport(context, AnrTraceReporter.matchedProcess, 2, "ANR", anrContent);
	        }
	    }
	}
	
	public static void sendReport(Context context, AppInfo info, int exceptionType, String exceptionName, String exceptionDetail) {
		long currentTime = System.currentTimeMillis();
		String[] strings = Codec.STRINGS;
        String timestamp = null;
		try {
			timestamp = new SimpleDateFormat("yyyyMMdd HH:mm:ss:SSS", Locale.CHINA).format(new Date(currentTime));
		} catch (Throwable th) {
			th.printStackTrace();
		}
        
        String deviceInfo = null;
        StringBuilder deviceStrBuilder = new StringBuilder();
        try {
        	try {
				deviceInfo = DeviceUtil.getSimOperator(context);
			} catch (Throwable th) {
				th.printStackTrace();
				deviceInfo = "";
			}
			deviceStrBuilder.append("\"sim\":\"");
        	deviceStrBuilder.append(deviceInfo);
        	deviceStrBuilder.append("\",\"sdkversion\":\"");
        	deviceStrBuilder.append(info.getSdkVersion());
        	deviceStrBuilder.append("\",\"product\":\"");
        	deviceStrBuilder.append(info.getProduct());
        	deviceStrBuilder.append("\",\"ed\":\"");
        	deviceStrBuilder.append(info.getEd());
        	deviceStrBuilder.append("\",\"nt\":\"");
        	// -1 is reported when the network type lookup throws.
        	int deviceValue = -1;
        	try {
        		deviceValue = DeviceUtil.getNetworkType(context);
			} catch (Throwable th) {
				th.printStackTrace();
			}
        	deviceStrBuilder.append(deviceValue);
        	deviceStrBuilder.append("\",\"np\":\"");
        	try {
				deviceInfo = DeviceUtil.getNetworkProvider(context);
			} catch (Throwable th) {
				th.printStackTrace();
				deviceInfo = "";
			}
        	deviceStrBuilder.append(deviceInfo);
        	deviceStrBuilder.append("\",\"mnc\":\"");
        	// From API 29 on, mnc is always sent empty. Below that, "46001" yields "01".
        	if(Build.VERSION.SDK_INT >= 29 ) {
        		deviceInfo = "";
        	} else {
        		try {
        			deviceInfo = DeviceUtil.getSimOperator(context);
				} catch (Throwable th) {
					deviceInfo = "";
				}
        		try {
        			// MNC follows the three-digit MCC in the operator code
        			if (deviceInfo != null && deviceInfo.length() >= 5) {
        				deviceInfo = deviceInfo.substring(3, 5);
        			} else {
        				deviceInfo = "";
        			}
        		} catch (Throwable th) {
					th.printStackTrace();
					deviceInfo = "";
				}
	        }
        	deviceStrBuilder.append(deviceInfo);	
        	deviceStrBuilder.append("\",\"ant\":\"");
        	deviceValue = -1;
        	try {
        		deviceValue = DeviceUtil.getActiveNetworkType(context);
			} catch (Throwable th) {
				th.printStackTrace();
			}
        	deviceStrBuilder.append(deviceValue);
        	deviceStrBuilder.append("\"");
        } catch (Throwable th) {
        	th.printStackTrace();
		}
      
        String deviceJson = deviceStrBuilder.toString();
        try {
			Initializer.initialize(context);
		} catch (Throwable th) {
			th.printStackTrace();
		}
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(deviceJson);
    	stringBuffer.append(",");
    	stringBuffer.append("\"timestamp\":\"");
    	stringBuffer.append(timestamp);
    	stringBuffer.append("\",");
        stringBuffer.append("\"et\":\"");
        stringBuffer.append(exceptionType);
        stringBuffer.append("\",");
        stringBuffer.append("\"classname\":\"");
        stringBuffer.append(exceptionName);
        stringBuffer.append("\",");
        stringBuffer.append("\"detail\":\"");
        stringBuffer.append(exceptionDetail);
        stringBuffer.append("\"");
        // The fields are joined without enclosing braces. Device fields come first, followed by
        // timestamp, et, classname and detail.
        String stackTrace = stringBuffer.toString();
        if (stackTrace != null && !"".equals(stackTrace)) {
            byte[] digest = null;
            // The digest covers exceptionDetail only. It is null when the detail is null and an
            // empty array when hashing fails, and its encoded form is passed to the upload as its
            // first argument.
            if (exceptionDetail == null) {
                digest = null;
            } else {
            	try {
                	MessageDigest messageDigest = MessageDigest.getInstance("MD5");
	            	messageDigest.update(Codec.toBytes(exceptionDetail));
	            	digest = messageDigest.digest();
                } catch (Throwable th) {
                	th.printStackTrace();
                	digest = new byte[0];
				}
            }
            String digestStr = null;
    		try {
    			digestStr = Codec.encode(digest);
			} catch (Throwable th) {
				th.printStackTrace();
			}
            String endpoint = null;
            // Only types 0, 1 and 2 map to an endpoint. Any other type returns without uploading.
            if (exceptionType == 1) {
                endpoint = "b";
            } else if (exceptionType == 2) {
                endpoint = "d";
            } else if (exceptionType != 0) {
                return;
            } else {
                endpoint = "c";
            }
            RequestParams params = RequestBuilder.create();
            RequestBuilder.configure(context, params, endpoint, 1000, 40960, "1");
            // A default handler is set only when configure left none.
            if (params.handler == null) {
                params.handler = new PayloadHandler(new Holder(new PayloadCompressor(new Buffer())));
            }
            try {
            	// Newlines are sent as "<br/>" so the trace stays on one line.
            	HttpUploader.upload(digestStr, Codec.toBytes(stackTrace.replaceAll("\n", "<br/>")), params);
            } catch (Throwable th) {
            	// upload failures are ignored
            }
        }
    }

	// Keeps the last ten trace lines in a ring buffer
	public static void recordLine(String line) {
		try {
			// Wrapping happens before the write, so writeIndex stays between 1 and 10 after a
			// call. The value 10 means slot 0 is the oldest.
			if(writeIndex > 9) writeIndex = 0;
			recentLines[writeIndex] = line;
			writeIndex ++;
		} catch (Throwable e) {
			ErrorLogger.logError("alg", "aDa", e);
		}
	}

	public static void submitHKeyTask(Context context) {
        // The cache is rebuilt whenever the weak reference has been cleared, so each call may get
        // a new instance.
        if (hKeyCache == null || hKeyCache.get() == null) {
            hKeyCache = new WeakReference<>(new KeyedRequestCache(context, 3600000, "hKey", new KeyProvider(context)));
        }
        KeyedCache cache = hKeyCache.get();
        ErrorLogger.getExecutor().submit(new CacheRequestTask(context, cache, "d"));
    }
	
	public static void submitGKeyTask(Context context) {
        if (gKeyCache == null || gKeyCache.get() == null) {
            gKeyCache = new WeakReference<>(new KeyedRequestCache(context, 3600000, "gKey", new KeyProvider(context)));
        }
        KeyedCache cache = gKeyCache.get();
        ErrorLogger.getExecutor().submit(new CacheRequestTask(context, cache, "b"));
    }
}
