package motorola.com.latam.sdn;

public final class R {
	//Constants used as a key items to load resources
	public static final class string {
        public static final int    app_name                          = 0x7f050000;
        public static final int    adapter_not_found                 = 0x7f050001;
        public static final int    title_exception                   = 0x7f050002;
        public static final int    file_not_found_exception          = 0x7f050003;
        public static final int    description_item                  = 0x7f050004;
        public static final int    button_ok                         = 0x7f050005;
        public static final int    latam_sdn_version                 = 0x7f050006;
        public static final int    title_dialog_carrier_not_supported = 0x7f050007;
        public static final int    carrier_not_supported             = 0x7f050008;
        public static final int    xml_format_error                  = 0x7f050009;
    }
	
	public static final class layout {
        public static final int    grid                          = 0x7f030000;
        public static final int    grid_elements_latam_sdn_item  = 0x7f030001;
        public static final int    header                        = 0x7f030002;
        public static final int    list_elements_latam_sdn_item  = 0x7f030003;
        public static final int    main                          = 0x7f030004;
        public static final int    main_list                     = 0x7f030005;
    }
	
	public static final class id {
        public static final int    gridView                    = 0x7f060000;
        public static final int    imageViewGrid               = 0x7f060001;
        public static final int    textViewGrid                = 0x7f060002;
        public static final int    img_title                   = 0x7f060003;
        public static final int    text_title                  = 0x7f060004;
        public static final int    linearLayout1               = 0x7f060005;
        public static final int    imageViewList               = 0x7f060006;
        public static final int    Inside_linear_list_item     = 0x7f060007;
        public static final int    textViewList                = 0x7f060008;
        public static final int    textViewDescItemList        = 0x7f060009;
        public static final int    listView                    = 0x7f06000a;
    }
	
	public static final class drawable {
        public static final int    divider_horizontal            = 0x7f020000;
        public static final int    divider_horizontal_bright     = 0x7f020001;
        public static final int    divider_horizontal_bright_opaque = 0x7f020002;
        public static final int    header_bottom                 = 0x7f020003;
        public static final int    header_middle                 = 0x7f020004;
        public static final int    header_top                    = 0x7f020005;
        public static final int    icon                          = 0x7f020006;
        public static final int    layers                        = 0x7f020007;
    }
	
	public static final class attr {
    }
    
    public static final class array {
        public static final int carriers = 0x7f040000;
     }

}
