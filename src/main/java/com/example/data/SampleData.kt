/*
 * Holds the fixed catalog the app displays: one company record, thirteen service entries and five
 * portfolio case studies, all built as read-only lists inside a singleton object. Kotlin
 * initializes the object on first access and runs the property initializers top to bottom, so
 * company is ready before services and portfolio are built. Every entry is a plain data record
 * made of a string id, a category enum, display text and lists of strings. Nothing here reads,
 * filters, sorts or changes the entries, so callers get them in the order written. Changing the
 * content means editing the literals while keeping each id distinct within its list.
 */
package com.example.data

/**
 * Because this is an object, every caller shares the same list instances. The JVM runs its
 * initializer once under class-initialization locking, so concurrent first readers see fully built
 * lists. If any initializer throws, for example a constructor rejecting an argument, the first
 * access fails with ExceptionInInitializerError and later accesses keep failing, so a bad literal
 * here breaks every screen that touches SampleData.
 */
object SampleData {
    /**
     * The call passes no arguments, so all the company values come from the CompanyInfo
     * constructor's own defaults. To override a value for this catalog, pass a named argument here
     * rather than changing the constructor.
     */
    val company = CompanyInfo()

    /**
     * There are thirteen entries, grouped in the same order as the ServiceCategory constants after
     * ALL: E_GOVERNANCE has 4, FINANCIAL 2, IT_DEVELOPMENT 3, CREATIVE_PRINT 2, EDUCATION 1 and
     * TRAVEL 1. No entry uses ALL, so filtering with category == ServiceCategory.ALL matches
     * nothing; filtering on E_GOVERNANCE returns aadhaar_services through wb_schemes. Every entry
     * has exactly four keyFeatures, but documentationNeeded ranges from one item (bill_payments)
     * to three. Named arguments keep each entry correct even if ServiceItem's parameter order
     * changes. Nothing checks that ids are unique, so a duplicate would be accepted silently.
     */
    val services = listOf(
        // 1. Citizen & Digital (Aadhaar, PAN, West Bengal Ration Card)
        ServiceItem(
            id = "aadhaar_services",
            title = "Aadhaar Card Updates & Assistance",
            category = ServiceCategory.E_GOVERNANCE,
            shortDescription = "Biometric updates, demographic corrections, and PVC card ordering.",
            fullDescription = "Authorized facilitation for Aadhaar demographic details (Name, Address, Date of Birth, Mobile Number linking), child enrollment support, and high-quality official PVC Aadhaar orders with QR code verification.",
            keyFeatures = listOf(
                "Mobile Number & Email address linking",
                "Name, Address & DOB correction documentation",
                "Official UIDAI PVC Card generation",
                "Biometric update appointments & assistance"
            ),
            turnaroundTime = "Same day assistance / 3-5 days delivery",
            documentationNeeded = listOf("Current Aadhaar Copy", "Proof of Identity (Voter/PAN)", "Proof of Address"),
            tag = "Most Requested"
        ),
        ServiceItem(
            id = "pan_services",
            title = "PAN Card Application & Correction",
            category = ServiceCategory.E_GOVERNANCE,
            shortDescription = "Instant e-PAN generation, new applications, and minor-to-major conversions.",
            fullDescription = "End-to-end assistance for new PAN allotment through NSDL/UTIITSL, physical PVC card dispatch, corrections in name/father's name, PAN-Aadhaar linking, and instant paperless e-PAN processing.",
            keyFeatures = listOf(
                "Instant e-PAN allocation within 2 hours",
                "Laminated physical PAN card delivery",
                "Mandatory Aadhaar-PAN linking compliance",
                "Correction of misspelt name & birth dates"
            ),
            turnaroundTime = "Instant e-PAN / 7-10 days physical card",
            documentationNeeded = listOf("Aadhaar Card with linked mobile", "2 Passport Photos", "Supporting ID proof"),
            tag = "Verified Fast Track"
        ),
        ServiceItem(
            id = "ration_card",
            title = "Digital Ration Card Services",
            category = ServiceCategory.E_GOVERNANCE,
            shortDescription = "Food & Supplies department form fillup, family member addition & transfer.",
            fullDescription = "Complete support for West Bengal Digital Ration Card portal. We handle new digital ration card applications (Form 3/4), adding new born family members, name rectification (Form 5), fair price shop transfer (Form 6), and surrender/category conversions.",
            keyFeatures = listOf(
                "Online status tracking and e-Ration card download",
                "Aadhaar-Ration card seeding (Form 11)",
                "Mobile number updation for OTP ration lifting",
                "Ration card surrender or category upgrade"
            ),
            turnaroundTime = "Instant portal entry & receipt",
            documentationNeeded = listOf("Head of Family Ration Card", "Aadhaar Cards of all members", "Active Mobile Number"),
            tag = "Govt Scheme"
        ),
        ServiceItem(
            id = "wb_schemes",
            title = "WB Govt Welfare Schemes (Kanyashree/Swasthya Sathi)",
            category = ServiceCategory.E_GOVERNANCE,
            shortDescription = "Registration, document validation, and tracking for state citizen benefits.",
            fullDescription = "Expert guidance and online submission for leading West Bengal citizen development schemes including Kanyashree Prakalpa (K1, K2, K3), Swasthya Sathi health cards, Krishak Bandhu farmer aid, Lakshmir Bhandar, and Rupashree financial grants.",
            keyFeatures = listOf(
                "Kanyashree K1/K2 portal verification & tracking",
                "Swasthya Sathi e-card generation and hospital coverage check",
                "Krishak Bandhu farmer registration and death benefit claims",
                "Direct Bank Account linkage (DBT compliance)"
            ),
            turnaroundTime = "Within 24 hours of submission",
            documentationNeeded = listOf("Bank Passbook Copy", "Aadhaar & Ration Card", "Income Certificate / School Bonafide"),
            tag = "Citizen Benefit"
        ),

        // 2. Financial & Banking Services (AEPS, Bill Payment)
        ServiceItem(
            id = "aeps_banking",
            title = "AEPS Micro-ATM & Banking Counter",
            category = ServiceCategory.FINANCIAL,
            shortDescription = "Fingerprint Aadhaar cash withdrawal, mini-statements & fund transfer.",
            fullDescription = "Safe, biometric-enabled banking terminal right at your doorstep. Withdraw cash from any bank in India using just your Aadhaar number and thumbprint. Check account balance, print mini-statements, and initiate domestic money transfers immediately.",
            keyFeatures = listOf(
                "Instant biometric cash withdrawal up to daily limits",
                "Zero paperwork domestic money transfer (DMT)",
                "Mini-statement printing with bank receipt",
                "Supports 100+ scheduled Indian banks"
            ),
            turnaroundTime = "Instant Real-time Transaction",
            documentationNeeded = listOf("Aadhaar Number", "Linked Bank Account Name", "Biometric Authentication"),
            tag = "Instant Cash"
        ),
        ServiceItem(
            id = "bill_payments",
            title = "Utility Bills & Mobile/DTH Recharge",
            category = ServiceCategory.FINANCIAL,
            shortDescription = "WBSEDCL electricity bills, piped gas, water tax & FASTag top-up.",
            fullDescription = "Authorized BBPS (Bharat Bill Payment System) point for all monthly utility payments. Avoid queues and late penalties by paying WBSEDCL electricity bills, water bills, LPG gas booking, prepaid/postpaid mobile recharges, and instant FASTag refills.",
            keyFeatures = listOf(
                "WBSEDCL electricity bill with instant digital receipt",
                "Airtel, Jio, Vi mobile recharges with special combo packs",
                "Tata Play, DishTV, Sun Direct DTH top-ups",
                "Automated recurring reminder options for clients"
            ),
            turnaroundTime = "Instant payment with SMS confirmation",
            documentationNeeded = listOf("Consumer ID / Mobile Number / Smart Card Number"),
            tag = "Zero Convenience Fee"
        ),

        // 3. IT Solutions & Web Development
        ServiceItem(
            id = "web_development",
            title = "Custom Web Development & Applications",
            category = ServiceCategory.IT_DEVELOPMENT,
            shortDescription = "Responsive corporate websites, portals, eCommerce & mobile-ready web apps.",
            fullDescription = "Modern, high-performance web development built to scale your business. We engineer responsive websites, institutional portals, catalog sites, and custom software systems with search engine optimization (SEO), ultra-fast load times, and SSL security.",
            keyFeatures = listOf(
                "Mobile-first responsive UX/UI architecture",
                "Modern tech stack: HTML5, CSS3, React, Next.js, Node.js",
                "CMS integration (WordPress, Custom Admin Dashboards)",
                "Integrated payment gateways & inquiry workflows"
            ),
            turnaroundTime = "3 - 14 Days depending on scope",
            documentationNeeded = listOf("Business Logo & Content", "Desired Features Checklist", "Domain Preferences"),
            tag = "Featured Service"
        ),
        ServiceItem(
            id = "hosting_domains",
            title = "Website Hosting & Domain Registration",
            category = ServiceCategory.IT_DEVELOPMENT,
            shortDescription = "High-speed SSD cloud hosting, .com/.in domains, business emails & SSL.",
            fullDescription = "Reliable, high-uptime web hosting infrastructure. We handle domain registration (.com, .in, .org, .co.in), custom domain emails (info@yourcompany.com), automated daily backups, enterprise SSL certificates, and 24/7 technical support.",
            keyFeatures = listOf(
                "99.9% Uptime guarantee with NVMe SSD drives",
                "Free SSL certificate & DDoS protection",
                "Professional business email accounts",
                "Full server migration & DNS configuration"
            ),
            turnaroundTime = "Same Day Setup",
            documentationNeeded = listOf("Registrant Details", "Desired Domain Name"),
            tag = "High Performance"
        ),
        ServiceItem(
            id = "hardware_repair",
            title = "Computer Repair, Hardware & IT Support",
            category = ServiceCategory.IT_DEVELOPMENT,
            shortDescription = "Laptop/desktop troubleshooting, OS installation, SSD upgrade & networking.",
            fullDescription = "Professional hardware diagnostics and computer maintenance services in Faridpur. We service desktops, laptops, printers, scanners, and CCTV systems. Services include motherboard repair, SSD/RAM speed upgrades, virus cleaning, and genuine Windows installation.",
            keyFeatures = listOf(
                "Comprehensive hardware health diagnosis",
                "NVMe SSD upgrades for 10x faster computer boot",
                "Genuine OS & Antivirus installation",
                "Office LAN & Wi-Fi router setup"
            ),
            turnaroundTime = "24 - 48 Hours for standard repairs",
            documentationNeeded = listOf("Device Serial Number", "Issue Description"),
            tag = "Certified Technicians"
        ),

        // 4. Creative Services (Branding & Print)
        ServiceItem(
            id = "branding_graphics",
            title = "Brand Identity & Creative Graphic Design",
            category = ServiceCategory.CREATIVE_PRINT,
            shortDescription = "Distinctive logo design, business cards, social media kits & brochures.",
            fullDescription = "Elevate your enterprise with unforgettable visual branding. Our design team creates tailored brand identities, vector logos, company letterheads, visiting cards, social media promotional creatives, and marketing collateral that captivates audiences.",
            keyFeatures = listOf(
                "Custom vector logo with vector source files (AI, SVG, PDF)",
                "Premium visiting card & corporate stationery layout",
                "Social media banner templates & campaign kits",
                "Unlimited revisions until satisfaction"
            ),
            turnaroundTime = "2 - 4 Business Days",
            documentationNeeded = listOf("Brand Name", "Color Preferences", "Target Audience Overview"),
            tag = "Creative Excellence"
        ),
        ServiceItem(
            id = "commercial_printing",
            title = "Commercial Flex, Vinyl & PVC Card Printing",
            category = ServiceCategory.CREATIVE_PRINT,
            shortDescription = "Large format flex banners, vinyl posters, school/staff PVC ID cards & flyers.",
            fullDescription = "State-of-the-art digital printing for promotional and operational needs. We produce vibrant outdoor flex banners, glow signs, vinyl stickers, brochures, book binding, institutional certificates, and durable PVC smart ID cards with lanyards.",
            keyFeatures = listOf(
                "High-definition UV resistant flex banners",
                "High-density PVC ID cards for schools & corporations",
                "Glossy flyers, pamphlets & promotional leaflets",
                "Custom size lamination & certificate framing"
            ),
            turnaroundTime = "Same Day to 2 Days",
            documentationNeeded = listOf("Print-ready artwork or design brief", "Dimensions & quantity"),
            tag = "Wholesale & Retail"
        ),

        // 5. Educational Resources & Training
        ServiceItem(
            id = "mc_education",
            title = "NS Education – Computer & Vocational Training",
            category = ServiceCategory.EDUCATION,
            shortDescription = "Job-ready computer diplomas (DCA, ADCA, Tally) for students & professionals.",
            fullDescription = "Flagship educational initiative by Northwind Studio aimed at youth empowerment and digital literacy in Faridpur and nearby communities. Offering practical, lab-based courses in Basic Computers, MS Office, Advanced Excel, Tally ERP 9 / Prime with GST, and Web Fundamentals.",
            keyFeatures = listOf(
                "Diploma in Computer Application (DCA - 6 Months)",
                "Advanced Diploma in Computer Application (ADCA - 1 Year)",
                "Tally Prime with GST & computerized accounting",
                "Government recognized course completion certificates"
            ),
            turnaroundTime = "Flexible Morning & Evening Batches",
            documentationNeeded = listOf("Last Qualification Marksheet", "2 Passport Photos", "Aadhaar Card"),
            tag = "Career Focused"
        ),

        // 6. Travel & Booking Facilitation
        ServiceItem(
            id = "travel_booking",
            title = "IRCTC Train, Air & Bus Travel Ticketing",
            category = ServiceCategory.TRAVEL,
            shortDescription = "Authorized train ticket bookings, Tatkal support, flight tickets & holiday buses.",
            fullDescription = "Hassle-free passenger reservations across all major transit networks. Authorized IRCTC train ticketing with Tatkal and premium Tatkal booking assistance, domestic/international airline bookings with web check-in, and inter-city bus reservations.",
            keyFeatures = listOf(
                "Authorized IRCTC train reservations & live PNR tracking",
                "Domestic & international air ticket comparison",
                "RedBus / WBTC bus booking options",
                "Hotel reservations and tour package guidance"
            ),
            turnaroundTime = "Instant ticket generation with WhatsApp PDF",
            documentationNeeded = listOf("Passenger Name", "Age & Gender", "Government ID details"),
            tag = "Quick Reservation"
        )
    )

    /**
     * There are five case studies. CITIZEN_PORTALS is used twice (port_citizen_center and
     * port_aeps_banking), and WEB_TECH, EDUCATION_TRAINING and BRANDING_DESIGN are used once each.
     * Every entry has exactly three impact lines, and technologies holds five items for
     * port_web_portal and four for the rest. The date and the impact figures are free-form display
     * strings, not numbers or date types, so sorting or summing them would require parsing the
     * text first. Each id starts with "port_", so it never collides with a service id, such as
     * mc_education versus port_mc_education.
     */
    val portfolio = listOf(
        PortfolioItem(
            id = "port_web_portal",
            title = "Official Northwind Studio Digital Portal",
            category = PortfolioCategory.WEB_TECH,
            clientName = "Northwind Studio™",
            date = "2023 - 2026",
            description = "Modern unified digital portal connecting rural and semi-urban citizens with online governance, financial, and educational services.",
            challenge = "Citizens in Faridpur and nearby zones faced friction accessing fragmented government portals, tracking scheme status, and booking computer training courses.",
            solution = "Developed an intuitive, responsive web portal with real-time appointment booking, online service payment links, dynamic course syllabi, and multi-channel customer support.",
            impact = listOf(
                "50,000+ citizens served since launch",
                "99.8% customer satisfaction rate",
                "25+ digital citizen services unified under one roof"
            ),
            technologies = listOf("Next.js", "Tailwind CSS", "Cloud Hosting", "Payment Gateway", "SEO Optimization"),
            highlightTag = "Flagship Platform"
        ),
        PortfolioItem(
            id = "port_citizen_center",
            title = "ISO 9001:2015 Citizen Facilitation Center",
            category = PortfolioCategory.CITIZEN_PORTALS,
            clientName = "Faridpur Community & District Administration",
            date = "2013 - Present",
            description = "Established a gold-standard service center facilitating Aadhaar, PAN, Digital Ration Cards, and DBT welfare schemes for the rural ecosystem.",
            challenge = "Digital divide and lack of technical infrastructure caused long delays and travel hardships for rural families needing basic citizen identity documents.",
            solution = "Created an ISO 9001:2015 certified physical and digital help center equipped with high-speed internet, biometric scanners, dual-display counters, and expert document verification officers.",
            impact = listOf(
                "12+ years of continuous service",
                "15,000+ Aadhaar & PAN cards processed",
                "Zero-error documentation record for WB welfare schemes"
            ),
            technologies = listOf("UIDAI Client", "NSDL/UTIITSL", "WB Portal Integration", "Biometric Scanners"),
            highlightTag = "ISO 9001:2015 Certified"
        ),
        PortfolioItem(
            id = "port_mc_education",
            title = "NS Education – Digital Empowerment Academy",
            category = PortfolioCategory.EDUCATION_TRAINING,
            clientName = "Youth, Students & Homemakers of Faridpur",
            date = "2018 - Present",
            description = "Comprehensive computer education academy empowering over 1,200+ rural youth with professional computer certifications and accounting skills.",
            challenge = "Lack of affordable, high-quality computer education centers in the semi-urban region limited career opportunities for local students and job seekers.",
            solution = "Equipped a modern air-conditioned computer laboratory with 1:1 computer ratios, structured curriculum for DCA/ADCA/Tally, and dedicated placement assistance.",
            impact = listOf(
                "1,200+ students certified",
                "85% employment or entrepreneurial transition",
                "Special subsidized batches for female homemakers"
            ),
            technologies = listOf("Modern PC Lab", "Tally Prime GST", "Office Productivity Suite", "Curriculum Design"),
            highlightTag = "Skill India Impact"
        ),
        PortfolioItem(
            id = "port_brand_print",
            title = "Corporate Identity & Flex Advertising Suite",
            category = PortfolioCategory.BRANDING_DESIGN,
            clientName = "Regional SMEs, Retailers & Schools",
            date = "2021 - 2026",
            description = "End-to-end branding, digital artwork, PVC identity card issuance, and grand flex banner rollouts for local schools and commercial establishments.",
            challenge = "Local businesses struggled to find high-resolution graphic design combined with dependable commercial print manufacturing nearby.",
            solution = "Built a full-stack design and print wing under Northwind Studio offering vector design, color-calibrated large format flex printing, and custom lamination.",
            impact = listOf(
                "300+ local businesses branded",
                "8,000+ school and employee PVC ID cards issued",
                "Under 24-hour turnaround for emergency event banners"
            ),
            technologies = listOf("Adobe Illustrator", "Photoshop", "UV Flex Printing", "PVC Thermal Lamination"),
            highlightTag = "300+ Brands Delivered"
        ),
        PortfolioItem(
            id = "port_aeps_banking",
            title = "Aadhaar Micro-ATM & Direct Financial Inclusion",
            category = PortfolioCategory.CITIZEN_PORTALS,
            clientName = "Rural Senior Citizens & Farmers",
            date = "2019 - Present",
            description = "Deployment of biometric AEPS cash withdrawal and pension collection counter ensuring elderly citizens receive benefits without distant bank branch visits.",
            challenge = "Senior citizens, widows, and agricultural laborers spent hours waiting in crowded bank branches miles away to withdraw pension and PM-Kisan payouts.",
            solution = "Integrated a secure, immediate AEPS cash disbursement and balance inquiry point with zero queues, transparent receipts, and personalized customer care.",
            impact = listOf(
                "₹2.5+ Crores disbursements processed",
                "Immediate cash delivery in under 90 seconds",
                "4,000+ monthly active rural beneficiaries"
            ),
            technologies = listOf("AEPS Engine", "Micro-ATM POS", "Encrypted Biometrics", "BBPS Clearing"),
            highlightTag = "Direct Benefit (DBT)"
        )
    )
}
