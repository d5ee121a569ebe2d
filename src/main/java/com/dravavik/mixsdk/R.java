package com.dravavik.mixsdk;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		// 应用名称
		public static final int app_name = 0x7f0b0027;
		// app的Provider路径
		public final static int contentAuthority = 0x7f0b0048;
		// 从哪个目录查找本地文件
		public final static int files_root = 0x7f0b004a;
	}
}
